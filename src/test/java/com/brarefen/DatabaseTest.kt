/*
 * Robolectric tests of the Room database built by DatabaseModule, and of EeveeOptions' checks for
 * blank values. Each test takes the database from the module, runs DAO calls on a background
 * thread through off(), and reads results back with blockingFirst or blockingGet. The database is
 * closed after each test.
 */
package com.brarefen

import com.brarefen.data.local.room.AppDatabase
import com.brarefen.data.local.room.entity.LocalVideo
import com.brarefen.data.local.room.entity.PageInfo
import com.brarefen.data.local.room.entity.ProgressInfo
import com.brarefen.data.local.room.entity.ShortcutApp
import com.brarefen.data.local.room.entity.VideoInfo
import com.brarefen.di.module.DatabaseModule
import com.brarefen.util.DownloadType
import com.nornetec.eevee.EeveeOptions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CompletableFuture

/** The app's Room database (DatabaseModule -> Room.databaseBuilder -> AppDatabase_Impl) and its DAOs. */
@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * Built once per test, because JUnit creates a new instance of the class for each test.
     */
    private val db: AppDatabase = DatabaseModule().provideDatabase(RuntimeEnvironment.getApplication() as DLApplication)

    /** Room refuses the main thread, which the test runs on. */
    private fun <T> off(block: () -> T): T = CompletableFuture.supplyAsync(block).get()

    @After
    fun close() = db.close()

    @Test
    fun localVideosComeNewestFirstAndAreReplacedOrDeletedByDownloadId() {
        val dao = db.localVideoDao()
        val one = LocalVideo(1, "/v/one.mp4", 400, "one", "1 MB", "http://127.0.0.1/one.jpg", "http://127.0.0.1/one")
        // Shares download id 2 with the row inserted after it, so inserting that row replaces this
        // one.
        val renamed = LocalVideo(2, "/v/new.mp4", 200, "new")
        off {
            dao.insertItem(one)
            dao.insertItem(LocalVideo(3, "/v/three.mp4", 300, "three"))
            dao.insertItem(LocalVideo(2, "/v/two.mp4", 200, "two"))
            dao.insertItem(renamed)
            // Only the download id is set, and deletion matches on it.
            dao.deleteItem(LocalVideo(downloadId = 3))
        }
        // The latest stored row comes first. The replacing row counts as the newest, ahead of one,
        // and the deleted three is gone.
        assertEquals(listOf(renamed, one), off { dao.getItemsList().blockingFirst() })
    }

    @Test
    fun shortcutAppsAreReplacedOrDeletedByPackageName() {
        val dao = db.shortcutAppDao()
        val used = ShortcutApp("org.example.one", "One", lastUseTime = 300)
        val two = ShortcutApp("org.example.two", "Two", lastUseTime = 200)
        off {
            dao.insertItem(ShortcutApp("org.example.one", "One", lastUseTime = 100))
            dao.insertItem(two)
            // A later row for the same package replaces the earlier one, leaving two rows whose
            // order is not checked.
            dao.insertItem(used)
        }
        assertEquals(setOf(used, two), off { dao.getItemsList().blockingFirst() }.toSet())
        // Deletion matches on the package name alone.
        off { dao.deleteItem(ShortcutApp("org.example.two")) }
        assertEquals(listOf(used), off { dao.getItemsList().blockingFirst() })
    }

    @Test
    fun progressRowsKeepTheirVideoInfo() {
        val dao = db.progressDao()
        val video = VideoInfo(
            downloadUrl = "http://127.0.0.1/a.mp4", title = "A", ext = "mp4", thumbnail = "http://127.0.0.1/a.jpg",
            duration = 7, originalUrl = "http://127.0.0.1/a", downloadType = DownloadType.VIA_SHARE
        )
        val first = ProgressInfo(downloadId = 1, videoInfo = video, bytesDownloaded = 5, bytesTotal = 10)
            .apply { progress = 50; progressSize = "5 B / 10 B" }
        // A row whose VideoInfo has only a title; VideoInfo passes through RoomConverter as JSON
        // text.
        val second = ProgressInfo(downloadId = 2, videoInfo = VideoInfo(title = "B"))
        off {
            dao.insertProgressInfo(first)
            dao.insertProgressInfo(second)
        }
        val read = off { dao.getProgressInfos().blockingFirst() }
        // Rows come back newest first. The progress and progressSize set after construction
        // survive the round trip.
        assertEquals(listOf(second, first), read)
        assertEquals(50, read[1].progress)
        assertEquals("5 B / 10 B", read[1].progressSize)
        off { dao.deleteProgressInfo(second) }
        assertEquals(listOf(first), off { dao.getProgressInfos().blockingFirst() })
    }

    @Test
    fun topPagesAreTheFirstTenById() {
        val dao = db.configDao()
        // Ids page-11 down to page-00 are inserted in reverse order. Zero padding makes their text
        // order match the number.
        val pages = (11 downTo 0).map { PageInfo("page-%02d".format(it), "Page $it", "http://127.0.0.1/$it") }
        off { pages.forEach { dao.insertPage(it) } }
        // The query returns ten rows in ascending id order, page-00 to page-09.
        assertEquals(pages.reversed().take(10), off { dao.getAllTopPages().blockingGet() })
    }
}

/** EeveeOptions (MainActivity builds one for the ad library): an id and a key, neither blank. */
@RunWith(RobolectricTestRunner::class)
class EeveeOptionsTest {
    @Test
    fun builderAndConstructorRefuseABlankIdOrKey() {
        val options = EeveeOptions.Builder().setApplicationId("eevee-sample").setApiKey("11111111").build()
        assertEquals(EeveeOptions("eevee-sample", "11111111"), options)
        // The setters reject an empty value at once with IllegalArgumentException. build() and the
        // constructor reject a missing or whitespace-only value with IllegalStateException.
        assertThrows(IllegalArgumentException::class.java) { EeveeOptions.Builder().setApplicationId("") }
        assertThrows(IllegalArgumentException::class.java) { EeveeOptions.Builder().setApiKey("") }
        assertThrows(IllegalStateException::class.java) { EeveeOptions.Builder().setApplicationId("app").build() }
        assertThrows(IllegalStateException::class.java) {
            EeveeOptions.Builder().setApplicationId(" ").setApiKey("key").build()
        }
        assertThrows(IllegalStateException::class.java) { EeveeOptions("app", "\t") }
    }
}
