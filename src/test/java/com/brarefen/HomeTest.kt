/*
 * Robolectric tests that drive the Home tab through MainActivity: each test starts the activity
 * with Host, mostly closes the first-launch guide with Back, clicks views on the bindings, and
 * checks grids, panels, dialogs, saved preferences and started intents. Helpers add launchable
 * apps to the shadow package manager, read shortcut names from a grid's adapter, tap a grid item
 * by name and capture the newest dialog with its message. Tests that need the server start
 * StubServer and destroy it in finally, and Host.endActivities runs after each test.
 */
package com.brarefen

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableList
import com.brarefen.data.local.room.entity.ShortcutApp
import com.brarefen.ui.main.home.HomeFragment
import com.brarefen.ui.main.main.MainActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings
import java.io.File

/** The Home tab's shortcut apps and its panels: search apps, settings, feedback, guides, no-ad. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so after Host.startMain or recreateView the fragment's current
     * binding is read.
     */
    private val home get() = HomeFragment.getInstance().dataBinding

    @After
    fun end() = Host.endActivities()

    /** Installs an app with a launcher activity, as the phone's package manager would list it. */
    private fun install(pkg: String, label: String) {
        // The label becomes the name the grids show, e.g. "Alpha Notes".
        val appInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        val activity = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = appInfo }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg; applicationInfo = appInfo
        })
        // The package alone has no launch entry; this activity and its MAIN/LAUNCHER filter are
        // what make the app launchable and listed.
        shadowOf(app.packageManager).addOrUpdateActivity(activity)
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName(pkg, "$pkg.Main"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    /** Starts MainActivity and closes the first-launch guide with Back. */
    private fun startPastGuide(): MainActivity = Host.startMain().also { it.onBackPressed(); Host.idle() }

    /**
     * Reads the adapter's items rather than the laid-out children, so every item counts.
     */
    private fun names(grid: GridView) = (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as ShortcutApp).name }

    private fun tap(grid: GridView, name: String) {
        // The name must be present; otherwise indexOf gives -1.
        val position = names(grid).indexOf(name)
        // Clicks the adapter's own item view, so the listener set on the item (not the grid's item
        // click) runs.
        grid.adapter.getView(position, null, grid).performClick()
        // Lets posted main-thread work such as list updates run before the next assertion.
        Host.idle()
    }

    /** Runs [action] and returns the dialog it opens, with its message. */
    private fun dialogOf(action: () -> Unit): Pair<AlertDialog, String> {
        // Remembering the previous dialog lets the wait tell a new one from one left over by an
        // earlier call.
        val before = ShadowDialog.getLatestDialog()
        action()
        // Waits because the dialog can open after background work, such as the feedback post's
        // answer.
        assertTrue(Host.waitFor { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog to dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun searchPanelAddsTappedAppAsStoredShortcutFirstByLastUseAndTapLaunchesIt() {
        install("com.twitter.android", "Twitter")
        install("com.example.notes", "Alpha Notes")
        install("com.example.maps", "Beta Maps")
        var main = startPastGuide()
        // Before any choice the grid holds one installed app followed by the Add more tile; the
        // other two installed apps are not shortcuts yet.
        assertEquals(listOf("Twitter", "Add more"), names(home.apps))

        // Two overlapping loads must still list each app once, as the sorted comparison below
        // requires.
        repeat(2) { HomeFragment.getInstance().homeViewModel.loadAllApps(main) } // the second while the first still loads
        tap(home.apps, "Add more")
        val search = main.dataBinding.viewSearchApp
        assertEquals(View.VISIBLE, search.root.visibility)
        assertTrue(Host.waitFor { search.gvAllApps.adapter.count > 0 })
        // The panel leaves out apps already on the home grid and has no fixed order.
        assertEquals(listOf("Alpha Notes", "Beta Maps"), names(search.gvAllApps).sorted())
        // The filter ignores case and runs without a wait, straight from the text change.
        search.etSearch.setText("MAPS")
        assertEquals(listOf("Beta Maps"), names(search.gvAllApps))
        tap(search.gvAllApps, "Beta Maps")
        assertEquals(View.INVISIBLE, search.root.visibility)
        // The chosen app becomes the first shortcut, ahead of the older one.
        assertEquals(listOf("Beta Maps", "Twitter", "Add more"), names(home.apps))

        tap(home.apps, "Add more")
        // Alpha Notes does not contain "MAPS", so the earlier search text no longer filters; Beta
        // Maps is left out because it is now a shortcut.
        assertEquals(listOf("Alpha Notes"), names(search.gvAllApps))
        tap(search.gvAllApps, "Alpha Notes")
        assertEquals(listOf("Alpha Notes", "Beta Maps", "Twitter", "Add more"), names(home.apps))

        // A new activity must read the shortcuts back from storage, asynchronously, hence the
        // wait.
        main = Host.startMain()
        assertTrue(Host.waitFor { names(home.apps).size == 4 })
        assertEquals(listOf("Alpha Notes", "Beta Maps", "Twitter", "Add more"), names(home.apps))
        tap(home.apps, "Beta Maps")
        // The tap starts the launcher activity registered by install.
        assertEquals(ComponentName("com.example.maps", "com.example.maps.Main"), shadowOf(main).nextStartedActivity.component)
        // Launching sets lastUseTime, so the shortcuts stay ordered by last use, newest first.
        assertEquals(listOf("Beta Maps", "Alpha Notes", "Twitter", "Add more"), names(home.apps))

        install("com.example.clips", "Clips")
        val model = HomeFragment.getInstance().homeViewModel
        // Collects the thread of every change to the shortcut list.
        val changedOn = mutableSetOf<Thread>()
        model.shortcutApps.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<ShortcutApp>>() {
            override fun onChanged(sender: ObservableList<ShortcutApp>) { changedOn += Thread.currentThread() }
            override fun onItemRangeChanged(sender: ObservableList<ShortcutApp>, start: Int, count: Int) = onChanged(sender)
            override fun onItemRangeInserted(sender: ObservableList<ShortcutApp>, start: Int, count: Int) = onChanged(sender)
            override fun onItemRangeMoved(sender: ObservableList<ShortcutApp>, from: Int, to: Int, count: Int) = onChanged(sender)
            override fun onItemRangeRemoved(sender: ObservableList<ShortcutApp>, start: Int, count: Int) = onChanged(sender)
        })
        model.doDownloadEvent("com.example.clips") // a video downloaded from the app's host
        assertTrue(Host.waitFor { names(home.apps).first() == "Clips" })
        // Every change must arrive on the main thread, since bound views observe this list.
        assertEquals(setOf(Looper.getMainLooper().thread), changedOn)
    }

    @Test
    fun settingsSwitchesAreSavedAndShownAgainAfterRestartWithShareAndVersion() {
        var main = startPastGuide()
        home.btnSettings.performClick()
        val settings = main.dataBinding.viewSettings
        assertEquals(View.VISIBLE, settings.root.visibility)
        // Shows the version name with the version code in parentheses.
        assertEquals("Version 1.9(29)", settings.tvVersion.text.toString())
        val shown = { m: MainActivity ->
            m.dataBinding.viewSettings.run { listOf(switchShowMiniWindow, switchPush, switchWifi, switchSyncGallery).map { it.isChecked } }
        }
        // The expected state is each switch's opposite, whatever the defaults are.
        val flipped = shown(main).map { !it }
        // Each row's click toggles its switch.
        settings.run { listOf(layoutShowMiniWindow, layoutPush, layoutWifi, layoutSyncGallery) }.forEach { it.performClick() }
        Host.idle()
        assertEquals(flipped, shown(main))
        val prefs = app.getSharedPreferences("DATA", Context.MODE_PRIVATE)
        // Each switch is saved under its own key in the "DATA" preferences, keys in the same order
        // as the switches.
        assertEquals(flipped, listOf("show_mini_window", "enable_push_message", "download_wifi_only", "SYNC_TO_GALLERY").map { prefs.getBoolean(it, false) })

        settings.layoutShare.performClick()
        // Share opens a chooser; the wrapped send intent is its EXTRA_INTENT, whose text ends with
        // this app's id.
        val share = shadowOf(main).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=com.brarefen"))

        Host.recreateView(HomeFragment.getInstance()) // the page lives on
        // After the view is rebuilt the switches keep their state and the websites grid again
        // holds 2 items.
        assertEquals(listOf(flipped, 2), listOf(shown(main), home.gvWebsites.adapter.count))

        main = Host.startMain()
        // A new activity shows the saved values.
        assertEquals(flipped, shown(main))
    }

    @Test
    fun miniWindowAsksForTheOverlayPermissionOnFirstStartAndWhenSwitchedOn() {
        val overlay = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:com.brarefen"))
        // Makes the overlay-permission intent resolve, so the app can start it.
        shadowOf(app.packageManager).addResolveInfoForIntent(overlay, ResolveInfo().apply {
            isDefault = true
            activityInfo = ActivityInfo().apply { packageName = "com.android.settings"; name = "Overlay" }
        })
        lateinit var main: MainActivity
        // With no overlay permission, the first start asks for it in a dialog.
        val (first, message) = dialogOf { main = startPastGuide() }
        assertEquals(main.getString(R.string.mini_window_req_grant), message)
        first.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Host.idle()
        val switch = main.dataBinding.viewSettings.switchShowMiniWindow
        // Declining leaves the mini-window switch off.
        assertEquals(false, switch.isChecked)

        home.btnSettings.performClick()
        // Switching it on while the permission is missing asks again.
        val (ask, _) = dialogOf { main.dataBinding.viewSettings.layoutShowMiniWindow.performClick() }
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()
        // Other activities may have been started for a result first, so the queue is drained until
        // the overlay request; if none is found, first fails the test.
        val request = generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.intent.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION }
        ShadowSettings.setCanDrawOverlays(true)
        // The permission is granted before the result comes back, so the switch turns on and is
        // saved.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        Host.idle()
        assertTrue(switch.isChecked)
        assertTrue(app.getSharedPreferences("DATA", Context.MODE_PRIVATE).getBoolean("show_mini_window", false))
    }

    @Test
    fun feedbackIsCheckedThenSentAndOnlySuccessClearsTheForm() {
        val server = StubServer.start()
        try {
            val main = startPastGuide()
            home.tvFeedback.performClick()
            val form = main.dataBinding.viewFeedback
            assertEquals(View.VISIBLE, form.root.visibility)
            // Clicks Commit, waits for the dialog, closes it with the positive button and returns
            // its message.
            val commit = { dialogOf { form.btnCommit.performClick() }.let { (dialog, text) -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); Host.idle(); text } }

            // The form is checked in order: a type must be chosen, then a comment given, then the
            // email must look valid.
            assertEquals(main.getString(R.string.feedback_commit_need_type), commit())
            main.findViewById<RadioButton>(R.id.rb_feedback_playback).performClick()
            assertEquals(main.getString(R.string.feedback_commit_need_comment), commit())
            form.etComment.setText("No sound")
            form.etEmail.setText("me.example.com")
            assertEquals(main.getString(R.string.feedback_commit_email_error), commit())
            form.etEmail.setText("me@example")
            // "me@example" passes the form's own check, but the send fails and the comment is
            // kept.
            assertEquals(main.getString(R.string.feedback_commit_failed), commit())
            assertEquals("No sound", form.etComment.text.toString())

            form.etEmail.setText("me@example.com")
            assertEquals(main.getString(R.string.feedback_commit_succ), commit())
            // Only success clears the form; -1 means no radio button is checked.
            assertEquals(listOf("", "", -1), listOf(form.etComment.text.toString(), form.etEmail.text.toString(), form.radioGroup.checkedRadioButtonId))
            // The stub server's file must hold exactly one record, the successful send.
            val sent = File(StubServer.data, "feedback.jsonl").readLines().single().let { JSONObject(it) }
            // The type is sent as the chosen button's text.
            assertEquals(listOf("Playback problem", "No sound", "me@example.com"), listOf("type", "comment", "email").map { sent.getString(it) })
        } finally {
            server.destroy()
        }
    }

    @Test
    fun guidePagesFollowNextSpinnerAndAppButtons() {
        val main = Host.startMain()
        val initial = main.dataBinding.viewGuideInitial
        val pages = mutableListOf(initial.tvPageNum.text.toString())
        // Next is clicked until it hides, collecting each page label.
        while (initial.btnNext.visibility == View.VISIBLE) {
            initial.btnNext.performClick()
            pages += initial.tvPageNum.text.toString()
        }
        assertEquals(listOf("1.1", "1.2", "1.3", "2", "3"), pages)
        assertEquals(View.VISIBLE, initial.btnMoreGuide.visibility)
        initial.btnMoreGuide.performClick()
        val whole = main.dataBinding.viewGuideWhole
        // More guide swaps the initial guide for the whole one.
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), listOf(initial.root.visibility, whole.root.visibility))
        whole.btnClose.performClick()
        assertEquals(View.INVISIBLE, whole.root.visibility)

        home.btnGuid.performClick()
        Host.idle()
        // Counts the visible indicator dots, which must match the pager's page count.
        val dots = { (0 until whole.lltPageIndicator.childCount).count { whole.lltPageIndicator.getChildAt(it).visibility == View.VISIBLE } }
        assertEquals(listOf(3, 3), listOf(whole.vpImages1.adapter!!.count, dots()))
        // The fourth app button switches to a four-page set and enlarges the chosen button to
        // scale 1.1.
        whole.lltBtns.getChildAt(3).performClick()
        assertEquals(listOf(4, 4), listOf(whole.vpImages1.adapter!!.count, dots()))
        assertEquals(1.1f, (whole.lltBtns.getChildAt(3) as ImageView).scaleX)

        whole.spMenu.setSelection(2)
        Host.idle()
        assertEquals(main.getString(R.string.guide_whole_desc_2), whole.desc.text.toString())
        // Menu item 2 shows its own description, hides the app buttons and gives three pages.
        assertEquals(listOf(View.GONE, 3, 3), listOf(whole.lltBtns.visibility, whole.vpImages1.adapter!!.count, dots()))
    }

    @Test
    fun noAdPanelShowsTheInviteFiguresFromTheServer() {
        // A fixed device id, so the stub server's invite entry keyed by it is found.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-8")
        val server = StubServer.start()
        try {
            val now = System.currentTimeMillis() / 1000
            // Two invite times in Unix seconds: half an hour ago and now.
            File(StubServer.data, "invites.json").writeText("""{"device-8": [${now - 1800}, $now]}""")
            val main = startPastGuide()
            home.btnNoAd.performClick()
            val panel = main.dataBinding.viewNoAd
            assertEquals(View.VISIBLE, panel.root.visibility)
            // The figures arrive from the server asynchronously.
            assertTrue(Host.waitFor { panel.layoutInvitees.visibility == View.VISIBLE })
            assertEquals(listOf("2 friends invited", "Ad-free time left: 13 days 23 hours"),
                listOf(panel.tvInviteesCount.text.toString(), panel.tvNoAdTime.text.toString()))
            panel.ivShare.performClick()
            // Share opens a chooser.
            assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
        } finally {
            server.destroy()
        }
    }
}
