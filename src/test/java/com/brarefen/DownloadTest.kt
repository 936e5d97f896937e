/*
 * Robolectric tests of the download path from intake to stored video. Shared text and a copied
 * link start a download. Progress and completion in the host DownloadManager move it from the
 * progress list to the top of the videos list. A download asked for before storage permission
 * waits for the grant. The floating mini window counts and lists downloads while the app is in the
 * background. Each test serves the local Site first and stops it afterwards.
 */
package com.brarefen

import android.Manifest
import android.app.DownloadManager
import android.app.NotificationManager
import android.app.Service
import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.brarefen.ui.main.main.AFloatWindow
import com.brarefen.ui.main.main.FloatWindowWrapper
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.ui.main.progress.ProgressFragment
import com.brarefen.ui.main.video.VideoViewModel
import com.brarefen.util.ForegroundService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.concurrent.TimeUnit

/** Share intake, copied link, the download itself, the mini window's count, storage permission. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private lateinit var base: String

    @Before
    fun serve() {
        base = Site.start()
    }

    @After
    fun stopServing() {
        Host.endActivities()
        Site.stop()
    }

    @Test
    fun sharedVideoUrlIsDownloadedThenLeavesProgressForTheTopOfVideosAndStaysStored() {
        shadowOf(app).grantPermissions(*storage)
        val main = Host.startMain(share("$base/page.html"))
        main.onWindowFocusChanged(true) // the host shows the window: a share that started the app begins now
        Host.idle()
        // The share sends the task to the back and moves the pager to index 2, the progress tab.
        assertTrue(shadowOf(main).isTaskMovedToBack)
        assertEquals(2, main.dataBinding.viewPager.currentItem)
        val progress = main.findViewById<RecyclerView>(R.id.rv_progress)
        // The title comes from the page, so only its start is fixed.
        assertTrue(Host.waitFor { rows(progress).singleOrNull()?.startsWith("Clip page") == true })
        val title = rows(progress)[0]

        // Finds the host DownloadManager request by the download id that the progress row holds.
        val request = shadowOf(shadowOf(app.getSystemService(DownloadManager::class.java))
            .getRequest(ProgressFragment.getInstance().progressViewModel.progressInfos[0].downloadId))
        // 1500 of 3000 bytes gives 50, which the row shows as text ending in 50%.
        request.totalSize = 3000
        request.bytesSoFar = 1500 // the host's DownloadManager half way
        assertTrue(Host.waitFor { progress.getChildAt(0).findViewById<TextView>(R.id.tv_progress).text.endsWith(" 50%") })
        // completeDownloads returns how many downloads it finished, and exactly one is pending.
        assertEquals(1, Host.completeDownloads(app))
        assertTrue(Host.waitFor { rows(progress).isEmpty() })

        controller(main).newIntent(share("$base/clip.mp4")) // a second share, the app running
        // A direct mp4 link is titled clip, after its file name.
        assertTrue(Host.waitFor { rows(progress) == listOf("clip") })
        assertEquals(1, Host.completeDownloads(app))
        assertTrue(Host.waitFor { rows(progress).isEmpty() })
        main.dataBinding.bottomBar.selectedItemId = R.id.tab_video
        // The videos list shows the latest first: the clip, then the page's video.
        assertEquals(listOf("clip", title), rows(main.findViewById(R.id.rv_videos)))
        val fromPage = ViewModelProviders.of(main, main.viewModelFactory).get(VideoViewModel::class.java).localVideos[1]
        // The stored file matches the bytes Site served, and the page's video keeps its poster as
        // its thumbnail.
        assertTrue(File(fromPage.filePath).readBytes().contentEquals(Site.clip))
        assertEquals("$base/poster.jpg", fromPage.thumbnail)

        // A new MainActivity reads the same list back from the database.
        val again = Host.startMain()
        again.dataBinding.bottomBar.selectedItemId = R.id.tab_video
        assertTrue(Host.waitFor { rows(again.findViewById(R.id.rv_videos)) == listOf("clip", title) })
    }

    @Test
    fun sharedWordsGetTheNotAWebsiteDialogAndASharedPageWithoutVideoFindsNone() {
        shadowOf(app).grantPermissions(*storage)
        val main = Host.startMain(share("funny cats"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Words are not a URL, so the dialog's message is the not-a-website text followed by the
        // shared words.
        assertEquals(main.getString(R.string.not_a_website) + "funny cats", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button sends the task to the back.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        Host.idle()
        assertTrue(shadowOf(main).isTaskMovedToBack)

        // For a page without video, a toast reports none, the loading flag is cleared and no
        // progress row is added.
        controller(main).newIntent(share("$base/words.html"))
        assertTrue(Host.waitFor { ShadowToast.getTextOfLatestToast() == main.getString(R.string.no_video_resource_found) })
        assertFalse(main.mainViewModel.isLoading.get())
        assertEquals(emptyList<String>(), rows(main.findViewById(R.id.rv_progress)))
    }

    @Test
    fun copiedUrlAsksOnceAndOkDownloadsIt() {
        shadowOf(app).grantPermissions(*storage)
        // A URL on the clipboard at start makes MainActivity offer to download it.
        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("link", "$base/clip.mp4"))
        val main = Host.startMain()
        // The dialog comes up asynchronously, so the test waits for it.
        assertTrue(Host.waitFor { Host.dialogOf(main) != null })
        val dialog = Host.dialogOf(main) as AlertDialog
        assertEquals(main.getString(R.string.copy_link_message) + "$base/clip.mp4", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertEquals(2, main.dataBinding.viewPager.currentItem)
        assertTrue(Host.waitFor { rows(main.findViewById(R.id.rv_progress)) == listOf("clip") })

        // A later start does not ask again about the same clipboard link.
        assertNull(Host.dialogOf(Host.startMain()))
    }

    @Test
    fun downloadAskedBeforeStoragePermissionWaitsThenRunsOnceGrantedAndRemoveTakesItAway() {
        val main = Host.startMain()
        // Without a grant, the start asks for storage permission.
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        Host.recreateView(ProgressFragment.getInstance())
        controller(main).newIntent(share("$base/clip.mp4"))
        Host.idle()
        val progress = main.findViewById<RecyclerView>(R.id.rv_progress)
        assertEquals(2, main.dataBinding.viewPager.currentItem)
        // The share switches tabs but leaves nothing loading and adds no row, because the download
        // waits for the grant.
        assertFalse(main.mainViewModel.isLoading.get())
        assertEquals(emptyList<String>(), rows(progress))

        shadowOf(app).grantPermissions(*storage)
        // Calls the activity's result callback as the system would after the user allows both
        // permissions.
        val grant = { main.onRequestPermissionsResult(0, storage, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED)) }
        grant()
        // The held download starts once the grant arrives.
        assertTrue(Host.waitFor { rows(progress) == listOf("clip") })
        grant() // a later grant downloads nothing again
        // Gives a second download three seconds to appear before the request count is checked.
        Host.waitFor(3000)
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)

        // Choosing Remove from the row's more menu and confirming it in the dialog drops the row
        // and removes the request from DownloadManager.
        progress.getChildAt(0).findViewById<View>(R.id.iv_more).performClick()
        tapMenuItem(main.getString(R.string.menu_remove))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(emptyList<String>(), rows(progress))
        assertEquals(0, downloads.requestCount)
    }

    @Test
    fun inTheBackgroundTheMiniWindowCountsAndListsDownloadsHomeReturnsDisableTurnsItOff() {
        shadowOf(app).grantPermissions(*storage)
        // Allows the overlay, so closing the guide can turn the mini window on.
        ShadowSettings.setCanDrawOverlays(true)
        val main = Host.startMain()
        main.onBackPressed() // closing the first guide turns the mini window on, the overlay being allowed
        Host.idle()
        val controller = controller(main)
        controller.newIntent(share("$base/clip.mp4"))
        assertTrue(shadowOf(main).isTaskMovedToBack)
        controller.pause().stop() // the host puts the task behind
        Host.idle()
        // floatBtn is a static on FloatWindowWrapper. Its view being attached to a window means
        // the mini window is showing.
        val button = FloatWindowWrapper.floatBtn.view
        assertTrue(button.isAttachedToWindow)
        val count = button.findViewById<TextView>(R.id.tv_num)
        // The count shows the one running download.
        assertTrue(Host.waitFor { count.text == "1" })
        button.performClick() // the floating progress list
        Host.idle()
        // The panel is a private static, read by reflection.
        val panel = ReflectionHelpers.getStaticField<AFloatWindow>(FloatWindowWrapper::class.java, "floatProgress").view
        assertTrue(panel.isAttachedToWindow)
        assertEquals(1, panel.findViewById<RecyclerView>(R.id.rv_float_progress).adapter!!.itemCount)
        // Home starts MainActivity and closes the panel.
        panel.findViewById<View>(R.id.btn_home).performClick()
        Host.idle()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertFalse(panel.isAttachedToWindow)

        Host.completeDownloads(app)
        // Finishing the download drops the count to 0.
        assertTrue(Host.waitFor { count.text == "0" })
        // The completion notification sits at ForegroundService.NOTICE_ID + 1, and its content
        // intent is replayed below.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(ForegroundService.NOTICE_ID + 1)
        val service = Robolectric.buildService(ForegroundService::class.java).create()
        assertEquals(Service.START_STICKY, (service.get() as Service).onStartCommand(null, 0, 1)) // restarted by the system, with no intent
        service.destroy()
        // Opening the notification brings the app forward on the videos tab, index 3, and hides
        // the mini window.
        controller.restart().newIntent(shadowOf(notification.contentIntent).savedIntent).resume()
        Host.idle()
        assertEquals(3, main.dataBinding.viewPager.currentItem)
        assertFalse(button.isAttachedToWindow)

        // Back in the background the button shows again. Disable hides both views and stores
        // show_mini_window as false.
        controller.pause().stop()
        Host.idle()
        button.performClick()
        Host.idle()
        panel.findViewById<View>(R.id.btn_disable).performClick()
        Host.idle()
        assertFalse(button.isAttachedToWindow || panel.isAttachedToWindow)
        assertFalse(app.getSharedPreferences("DATA", 0).getBoolean("show_mini_window", true))
    }

    /**
     * A plain-text ACTION_SEND carrying the text, as another app's share would send it.
     */
    private fun share(text: String) = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    /**
     * The shadow keeps the controller that built the activity. It is reached by reflection so
     * intents and lifecycle steps can be sent to the running activity.
     */
    @Suppress("UNCHECKED_CAST")
    private fun controller(main: MainActivity) = ReflectionHelpers.getField<Any>(shadowOf(main), "controller") as ActivityController<MainActivity>

    /** The titles a list shows, after a frame has drawn it. */
    private fun rows(list: RecyclerView): List<String> {
        // Runs 20 ms of main-looper time so pending layout and adapter updates draw before the
        // children are read.
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        // Only laid-out children are read, so rows off screen are not counted.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    /** Taps the item titled [title] in the popup menu that is open. */
    private fun tapMenuItem(title: String) {
        // Depth-first search for the first ListView under a view.
        fun list(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }
        // The last window that holds a ListView is taken to be the open popup menu.
        val menu = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.mapNotNull { list(it) }.last()
        // Clicks by position, and the adapter items are MenuItems.
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).title.toString() == title }, 0)
    }
}
