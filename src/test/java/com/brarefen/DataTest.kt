/*
 * Robolectric tests of storage and networking as the app uses them. They cover shortcuts and
 * downloaded videos written through the view models and read back by a later MainActivity, the
 * NetworkModule post helpers answering with an errno and JSON, and the force-update dialog at
 * start. The stub server serves files from StubServer.data, which requireVersion rewrites before
 * each start. post() turns a callback into a blocking result.
 */
package com.brarefen

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import com.brarefen.data.local.room.entity.LocalVideo
import com.brarefen.data.local.room.entity.ShortcutApp
import com.brarefen.di.module.NetworkModule
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.ui.main.video.VideoViewModel
import com.brarefen.util.AppUtil
import com.eclipsesource.json.Json
import com.eclipsesource.json.JsonValue
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The repositories as the view models use them, the server posts, and the force update at start. */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun end() = Host.endActivities()

    /**
     * With the same owner and factory, ViewModelProviders returns the activity's single
     * VideoViewModel on every call.
     */
    private fun videos(main: MainActivity) =
        ViewModelProviders.of(main, main.viewModelFactory).get(VideoViewModel::class.java)

    /** Opens the Videos tab and waits for its list to hold [count] videos. */
    private fun videosTab(main: MainActivity, count: Int): List<String> {
        // Index 3 of the pager is the videos tab.
        main.dataBinding.viewPager.currentItem = 3
        // The result of waitFor is not asserted here, because a short list shows up in the
        // returned titles and fails the caller's check instead.
        Host.waitFor { videos(main).localVideos.size >= count }
        Host.idle()
        return videos(main).localVideos.map { it.title }
    }

    @Test
    fun shortcutsAndVideosAreStoredAndShownAgainByTheNextStart() {
        // Both packages are installed in the shadow package manager before the shortcuts that name
        // them are added.
        for (name in listOf("org.example.one", "org.example.two")) {
            shadowOf(app.packageManager).installPackage(
                PackageInfo().apply { packageName = name; applicationInfo = ApplicationInfo().apply { packageName = name } })
        }
        val main = Host.startMain()
        val home = main.dataBinding.settingsViewModel!!
        home.addShortcut(ShortcutApp("org.example.one", "One", lastUseTime = 100))
        home.addShortcut(ShortcutApp("org.example.two", "Two", lastUseTime = 200))
        // Adding the same package again with a later use time replaces the first row instead of
        // adding one.
        home.addShortcut(ShortcutApp("org.example.one", "One", lastUseTime = 300))
        // Two downloads finish, as ProgressViewModel reports them.
        val files = (1..2).map { File(app.filesDir, "v$it.mp4").apply { writeText("video $it") } }
        videos(main).addNewLocalVideo(LocalVideo(1, files[0].path, 100, "first"))
        videos(main).addNewLocalVideo(LocalVideo(2, files[1].path, 200, "second"))
        Host.idle()

        // A second MainActivity reads everything back from the database, which shows the writes
        // were stored.
        val next = Host.startMain()
        val shortcuts = next.dataBinding.settingsViewModel!!.shortcutApps
        Host.waitFor { shortcuts.size >= 3 }
        // The two shortcuts come with the most recent use first, 300 before 200, ahead of the
        // third entry.
        assertEquals(listOf("org.example.one", "org.example.two", ""), shortcuts.map { it.package_name })
        assertEquals(listOf(300L, 200L), shortcuts.take(2).map { it.lastUseTime })
        // Videos come back with the latest added first, so second comes before first.
        assertEquals(listOf("second", "first"), videosTab(next, 2))
        // Deleting removes both the file on disk and the row, so a third start lists only first.
        videos(next).deleteVideo(files[1], videos(next).localVideos[0])
        Host.idle()
        assertFalse(files[1].exists())
        assertEquals(listOf("first"), videosTab(Host.startMain(), 1))
    }

    /**
     * Blocks up to 20 seconds for the callback. get throws TimeoutException if the callback never
     * comes.
     */
    private fun post(call: ((Int, JsonValue) -> Unit) -> Unit): Pair<Int, JsonValue> {
        val answer = CompletableFuture<Pair<Int, JsonValue>>()
        call { errno, rsp -> answer.complete(errno to rsp) }
        return answer.get(20, TimeUnit.SECONDS)
    }

    @Test
    fun postsGiveTheServersAnswerOrAnErrnoWithJsonNull() {
        val server = StubServer.start()
        try {
            // One invite timestamp, in seconds, for dev-1, which the server answers as one
            // subordinate.
            File(StubServer.data, "invites.json").writeText("""{"dev-1": [${System.currentTimeMillis() / 1000}]}""")
            // Set to the key used in invites.json, and reset in finally.
            AppUtil.DEVICE_ID = "dev-1"
            val invite = post { NetworkModule.HttpPostJson("/anydown/index.php/Game/Index/getInviteInfo", JSONObject(), it) }
            assertEquals(0, invite.first)
            assertEquals(1, invite.second.asObject().get("data").asObject().getInt("subordinate_num", 0))

            // A non-numeric version code is refused with a non-zero errno and Json.NULL as the
            // body.
            val refused = post {
                NetworkModule.HttpPost("/anydown/index.php/Game/Index/checkForceUpdate", mapOf("app_version_code" to "x"), it)
            }
            assertNotEquals(0, refused.first)
            assertEquals(Json.NULL, refused.second)

            // With the server stopped, a post fails at the connection but still answers through
            // the callback with an errno and Json.NULL.
            server.destroy()
            server.waitFor()
            val down = post { NetworkModule.HttpPostJson("/anydown/index.php/Game/Index/getInviteInfo", null, it) }
            assertNotEquals(0, down.first)
            assertEquals(Json.NULL, down.second)
        } finally {
            AppUtil.DEVICE_ID = ""
            server.destroy()
        }
    }

    /**
     * Rewrites config.json so the force_update entry for this package requires the given code and
     * points at UPDATE_URL.
     */
    private fun requireVersion(code: Int) {
        val config = File(StubServer.data, "config.json")
        val json = JSONObject(config.readText())
        json.getJSONObject("force_update").put(
            "com.brarefen", JSONObject().put("min_version_code", code).put("type", "url").put("param", UPDATE_URL))
        config.writeText(json.toString())
    }

    /** Starts MainActivity and waits until its posts (checkForceUpdate among them) are answered. */
    private fun startAndAwaitPosts(): MainActivity {
        val main = Host.startMain()
        // The wait ends when this client's dispatcher reports no running call.
        val client = NetworkModule().provideOkHttpClient(app)
        assertTrue(Host.waitFor { client.dispatcher().runningCallsCount() == 0 })
        Host.idle()
        return main
    }

    @Test
    fun forceUpdateDialogOpensTheGivenUrlOnlyWhenTheVersionIsTooOld() {
        val server = StubServer.start()
        try {
            val installed = AppUtil.getAppVersionCode(app)
            // Requiring exactly the installed code shows no dialog; only installed + 1 does.
            requireVersion(installed)
            startAndAwaitPosts()
            assertNull(ShadowDialog.getLatestDialog())

            requireVersion(installed + 1)
            val main = startAndAwaitPosts()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(dialog.isShowing)
            // The positive button opens UPDATE_URL with ACTION_VIEW, and the activity then
            // finishes within three seconds.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            Host.idle()
            // Drains every started intent. nextStartedActivity returns null once the queue is
            // empty, and that null ends the sequence.
            val opened = generateSequence { shadowOf(main).nextStartedActivity }.map { it.action to it.dataString }
            assertTrue(opened.contains(Intent.ACTION_VIEW to UPDATE_URL))
            assertTrue(Host.waitFor(3000) { main.isFinishing })
        } finally {
            server.destroy()
        }
    }

    companion object {
        /**
         * A loopback URL that is never fetched; only the intent's data is compared.
         */
        const val UPDATE_URL = "http://127.0.0.1:9/brarefen-update.apk"
    }
}
