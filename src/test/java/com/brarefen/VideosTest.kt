/*
 * Robolectric tests of the Videos tab. Each test writes video files under the app's external
 * Movies folder and inserts matching rows through the app's own Room DAO. It then opens
 * MainActivity on the video tab and drives the list as a user would, through row taps, the row's
 * popup menu and its dialogs. Results are checked on screen, on disk and back in the database,
 * which is always read on a separate thread. The rename test also downloads from the address
 * Site.start() returns, so Site is stopped after each test along with the activities.
 */
package com.brarefen

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.brarefen.data.local.room.dao.LocalVideoDao
import com.brarefen.data.local.room.entity.LocalVideo
import com.brarefen.data.local.room.entity.VideoInfo
import com.brarefen.di.module.DatabaseModule
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.ui.main.player.VideoPlayerActivity
import com.brarefen.ui.main.video.VideoFragment
import com.brarefen.util.AppUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The Videos tab over rows stored in the app's database and real files. */
@RunWith(RobolectricTestRunner::class)
class VideosTest {
    private val app = RuntimeEnvironment.getApplication() as DLApplication
    /**
     * getExternalFilesDir gives null when shared storage is unavailable, and then the !! fails the
     * test class at construction. mkdirs makes the folder exist before store writes into it.
     */
    private val dir = app.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.apply { mkdirs() }

    /** Stores a file and its row as a finished download would, through the app's own Room database and DAO. */
    private fun store(vararg ids: Long): List<LocalVideo> {
        // Each id gives a file v<id>.mp4 holding "bytes of <id>" and a row titled v<id>. For
        // example, id 2 gives v2.mp4 titled v2, so later checks can tell files apart by their
        // content.
        val videos = ids.map { id ->
            val file = File(dir, "v$id.mp4").apply { writeText("bytes of $id") }
            LocalVideo(id, file.absolutePath, id, "v$id", "1 KB")
        }
        // All rows go in through one database handle, with one insertItem call per video, in
        // argument order.
        db { dao -> videos.forEach { dao.insertItem(it) } }
        return videos
    }

    /**
     * Builds a fresh database on a throwaway thread and joins that thread, so the call is
     * synchronous for the test. The database is closed before returning, so work must finish its
     * reads itself, as with blockingFirst. If work throws, the exception ends only that thread and
     * result stays null.
     */
    private fun <T> db(work: (LocalVideoDao) -> T): T {
        var result: T? = null
        // Room refuses the main thread, which is the test's.
        Thread {
            val database = DatabaseModule().provideDatabase(app)
            result = work(database.localVideoDao())
            database.close()
        }.apply { start(); join() }
        // result is typed T? for the lambda to assign, so it is cast back to T. T may itself be
        // nullable, which is why there is no !!.
        @Suppress("UNCHECKED_CAST") return result as T
    }

    /**
     * The titles come in the order of the first list getItemsList emits, which the tests expect to
     * be newest id first.
     */
    private fun storedTitles() = db { it.getItemsList().blockingFirst().map { v -> v.title } }

    /**
     * Idling after switching tabs runs the pending main-thread work, so the video fragment's list
     * exists before rv_videos is looked up.
     */
    private fun openVideos(): Pair<MainActivity, RecyclerView> {
        val main = Host.startMain()
        main.dataBinding.bottomBar.selectedItemId = R.id.tab_video
        Host.idle()
        return main to main.findViewById(R.id.rv_videos)
    }

    /**
     * Idles first so adapter changes posted to the main looper are laid out. Only attached
     * children are read, so rows off screen would not be counted.
     */
    private fun titles(rv: RecyclerView): List<String> {
        Host.idle()
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    /** Taps the row's ⋮ and then the menu entry, as on screen. */
    private fun menu(rv: RecyclerView, row: Int, itemId: Int) {
        rv.getChildAt(row).findViewById<View>(R.id.iv_more).performClick()
        Host.idle()
        // The row menu is a popup window, not a dialog, so its ListView is searched for in the
        // latest popup window Robolectric recorded for the app.
        val list = find<ListView>(shadowOf(app).latestPopupWindow.contentView)!!
        // Entries are matched by MenuItem id rather than position. first throws if the id is
        // absent from the menu.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }
        // performItemClick needs the clicked view, and asking the adapter for it gives the view a
        // real tap would pass.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        Host.idle()
    }

    /**
     * This is a depth-first search that includes view itself, so the first match in pre-order
     * wins.
     */
    private inline fun <reified T : View> find(view: View): T? = views(view).filterIsInstance<T>().firstOrNull()

    /**
     * The sequence is lazy, so find stops walking the tree at its first match.
     */
    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + if (view is ViewGroup) (0 until view.childCount).asSequence().flatMap { views(view.getChildAt(it)) } else emptySequence()

    /** The content URI the app's FileProvider gives out for [path]. */
    private fun uriOf(path: String) = FileProvider.getUriForFile(app, "com.brarefen.provider", File(path))

    /**
     * Opens rename from the row's menu, types name into the dialog's first EditText and presses
     * the positive button. Toasts and list changes are left for the caller to check.
     */
    private fun rename(rv: RecyclerView, row: Int, name: String) {
        menu(rv, row, R.id.item_rename)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        find<EditText>(dialog.window!!.decorView)!!.setText(name)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()
    }

    @After
    fun end() {
        Host.endActivities()
        Site.stop()
    }

    @Before
    fun freshFileProviderRoots() {
        // Robolectric keeps static fields from test to test; FileProvider caches its roots (the last test's temp dirs) in one.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

    @Test
    fun storedVideosShowNewestFirstAndTappingOnePlaysItsFile() {
        // The ids are inserted as 2, 3, 1, so the expected v3, v2, v1 shows the list sorts by
        // descending id, not by insertion order.
        val videos = store(2, 3, 1)
        val (main, shown) = openVideos()
        assertEquals(listOf("v3", "v2", "v1"), titles(shown))
        // Rebuilding the fragment's view checks that the list refills, and rv_videos is looked up
        // again because the old RecyclerView went with that view.
        Host.recreateView(main.supportFragmentManager.fragments.first { it is VideoFragment })
        val rv = main.findViewById<RecyclerView>(R.id.rv_videos)
        assertEquals(listOf("v3", "v2", "v1"), titles(rv))
        assertEquals(View.GONE, (rv.parent as View).findViewById<View>(R.id.layout_empty).visibility)

        // Row 1 shows v2, which is videos[0] because store returns the videos in argument order.
        rv.getChildAt(1).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component!!.className)
        val player = Host.open(VideoPlayerActivity::class.java, intent).get()
        val toolbar = player.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("v2", toolbar.title)
        // The player gets the content URI from the app's FileProvider, not the raw file path.
        assertEquals(uriOf(videos[0].filePath).toString(), shadowOf(player.findViewById<VideoView>(R.id.video_view)).videoURIString)
        find<ImageButton>(toolbar)!!.performClick() // the back arrow
        assertTrue(player.isFinishing)
    }

    @Test
    fun renameRenamesFileAndEntryAndKeepsItStored_emptyOrTakenNameIsRefused() {
        val videos = store(1, 2)
        val old = File(videos[1].filePath)
        // The download path needs storage permissions, so they are granted before the download
        // starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val (main, rv) = openVideos()
        AppUtil.startDownload(main, VideoInfo().apply { originalUrl = Site.start() + "/page.html" }) // its title has a space
        // waitFor polls until exactly one download is complete, and the tab is reselected
        // afterwards so the list shows the new row.
        assertTrue(Host.waitFor { Host.completeDownloads(app) == 1 })
        main.dataBinding.bottomBar.selectedItemId = R.id.tab_video
        assertTrue(Host.waitFor { titles(rv).size == 3 })
        // The downloaded entry has the newest id, so it shows first.
        val downloaded = titles(rv)[0]

        // A name of only spaces is refused as invalid, with a toast.
        rename(rv, 1, "  ")
        assertEquals(app.getString(R.string.video_rename_invalid_error), ShadowToast.getTextOfLatestToast())
        // Reusing the downloaded entry's title is refused as taken, and the file on disk stays
        // where it was.
        rename(rv, 1, downloaded)
        assertEquals(app.getString(R.string.video_rename_exist_error), ShadowToast.getTextOfLatestToast())
        assertTrue(old.exists())

        rename(rv, 1, "clip")
        // A valid name moves the file itself: the old path is gone and clip.mp4 holds v2's bytes.
        assertFalse(old.exists())
        assertEquals("bytes of 2", File(dir, "clip.mp4").readText())
        // The renamed row keeps its place between the download and v1.
        assertEquals(listOf(downloaded, "clip", "v1"), titles(rv))
        // Stored newest download id first: the host's DownloadManager numbered the new download 0.
        assertTrue(Host.waitFor { storedTitles() == listOf("clip", "v1", downloaded) })
        // Index 0 is the renamed row in stored order, so its stored path now points at clip.mp4.
        assertEquals(File(dir, "clip.mp4").absolutePath, db { it.getItemsList().blockingFirst()[0].filePath })
    }

    @Test
    fun deleteRemovesFileAndEntry_shareSendsTheFile() {
        val videos = store(1, 2)
        val (main, rv) = openVideos()

        // Row 1 is v1, which is videos[0] here, so the shared stream must be that file's
        // FileProvider URI.
        menu(rv, 1, R.id.item_share)
        val chooser = shadowOf(main).nextStartedActivity
        // Share wraps an ACTION_SEND intent in a chooser, and the send intent is read back out of
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION") val stream = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(uriOf(videos[0].filePath), stream)

        // Deleting row 0 (v2, that is videos[1]) asks for confirmation first, and only the
        // positive button removes it.
        menu(rv, 0, R.id.item_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.idle()
        assertFalse(File(videos[1].filePath).exists())
        assertTrue(File(videos[0].filePath).exists())
        assertEquals(listOf("v1"), titles(rv))
        // The database is polled with waitFor, while the file and on-screen checks above are made
        // right after idling.
        assertTrue(Host.waitFor { storedTitles() == listOf("v1") })
    }
}
