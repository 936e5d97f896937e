/*
 * Takes a page URL through to a finished local video and keeps the list shown by the Progress tab.
 * start loads the saved tasks once and starts a one-second poll on the main thread. analysisUrl
 * resolves the media URL off the main thread, and enqueue hands it to the system DownloadManager,
 * adding the task to the list and the repository. Each poll updates progress or failure and passes
 * finished tasks to finishDownload, which gives them to the activity's VideoViewModel.
 * setMainActivity must be called before any of these steps, since they all use the activity.
 */
package com.brarefen.ui.main.progress

import android.app.Activity
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.text.format.Formatter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProviders
import com.brarefen.R
import com.brarefen.data.local.room.entity.LocalVideo
import com.brarefen.data.local.room.entity.ProgressInfo
import com.brarefen.data.local.room.entity.VideoInfo
import com.brarefen.data.repository.ProgressRepository
import com.brarefen.ui.main.base.BaseViewModel
import com.brarefen.ui.main.main.FloatWindowWrapper
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.ui.main.video.VideoViewModel
import com.brarefen.util.AppUtil
import com.brarefen.util.ForegroundService
import com.brarefen.util.scheduler.BaseSchedulers
import com.yausername.youtubedl_android.YoutubeDL
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Download flow: the extractor finds the media URL, DownloadManager fetches it, a poll shows its
 * progress, and a finished file moves to the Videos list.
 */
class ProgressViewModel
@Inject constructor(
    private val downloadManager: DownloadManager,
    private val baseSchedulers: BaseSchedulers,
    private val progressRepository: ProgressRepository
) : BaseViewModel() {

    private lateinit var mainActivity: MainActivity
    private val compositeDisposable = CompositeDisposable()
    // Newest task first, since enqueue inserts at position 0. The list size also feeds the
    // floating-window count and decides when the foreground service stops.
    val progressInfos: ObservableList<ProgressInfo> = ObservableArrayList()

    fun setMainActivity(activity: MainActivity) {
        mainActivity = activity
    }

    override fun start() {
        // firstOrError takes only the first emission, so later repository changes do not reload
        // the list. clear and then addAll replace whatever was there.
        compositeDisposable.add(
            progressRepository.itemsList.firstOrError()
                .subscribeOn(baseSchedulers.io)
                .observeOn(baseSchedulers.mainThread)
                .subscribe({
                    progressInfos.clear()
                    progressInfos.addAll(it)
                    FloatWindowWrapper.updateDownloadCount(progressInfos.size)
                }, { it.printStackTrace() })
        )
        // The interval ticks on io, but poll runs on the main thread, where the list and views are
        // changed. The first poll comes one period after start.
        compositeDisposable.add(
            Observable.interval(POLL_PERIOD_MS, TimeUnit.MILLISECONDS, baseSchedulers.io)
                .observeOn(baseSchedulers.mainThread)
                .subscribe { poll() }
        )
    }

    override fun stop() {
        // clear disposes the subscriptions but keeps the container usable, so a later start can
        // add new ones.
        compositeDisposable.clear()
    }

    /**
     * Asks the extractor for the media URL, title and thumbnail, then queues the download.
     */
    fun analysisUrl(videoInfo: VideoInfo, context: Context?, activity: Activity) {
        // The loading flag and the foreground service are set before the extractor call; the
        // success and error paths both clear the flag.
        mainActivity.mainViewModel.isLoading.set(true)
        ForegroundService.startService(activity)
        compositeDisposable.add(
            Single.fromCallable {
                // Runs on io. A null url or ext makes !! throw, which ends in the error branch
                // below.
                val info = YoutubeDL.getInstance().getInfo(videoInfo.originalUrl)
                videoInfo.downloadUrl = info.url!!
                videoInfo.ext = info.ext!!
                // A title or thumbnail already set on videoInfo is kept; only empty ones take the
                // extractor's value.
                if (videoInfo.title.isEmpty()) videoInfo.title = info.title ?: ""
                if (videoInfo.thumbnail.isEmpty()) videoInfo.thumbnail = info.thumbnail ?: ""
                videoInfo
            }
                .subscribeOn(baseSchedulers.io)
                .observeOn(baseSchedulers.mainThread)
                .subscribe({
                    mainActivity.mainViewModel.isLoading.set(false)
                    enqueue(it, activity)
                }, {
                    it.printStackTrace()
                    mainActivity.mainViewModel.isLoading.set(false)
                    // The service stops only when no other download is still listed.
                    if (progressInfos.isEmpty()) ForegroundService.stopService()
                    AppUtil.makeToast(activity, activity.getString(R.string.no_video_resource_found))
                })
        )
    }

    private fun enqueue(videoInfo: VideoInfo, activity: Activity) {
        // Characters not allowed in file names become underscores, and the name is cut to 80
        // characters. An empty result falls back to the id. For example, title a/b with ext mp4
        // gives a_b.mp4.
        val fileName = videoInfo.title.replace(Regex("[\\\\/:*?\"<>|]"), "_").take(80)
            .ifEmpty { videoInfo.id } + "." + videoInfo.ext
        val request = DownloadManager.Request(Uri.parse(videoInfo.downloadUrl))
            .setTitle(videoInfo.title)
            .setDescription(videoInfo.originalUrl)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_MOVIES, fileName)
        // The id returned by DownloadManager.enqueue is the one poll queries and
        // removeDownloadTask cancels.
        val info = ProgressInfo(downloadId = downloadManager.enqueue(request), videoInfo = videoInfo)
        progressInfos.add(0, info)
        // Saved on io without waiting for the result; a failure is only printed.
        onIo { progressRepository.saveItem(info) }
        FloatWindowWrapper.updateDownloadCount(progressInfos.size)
    }

    fun removeDownloadTask(info: ProgressInfo) {
        // Cancels the system download first, then drops the task from the list and the store.
        downloadManager.remove(info.downloadId)
        removeItem(info)
    }

    private fun removeItem(info: ProgressInfo) {
        // Shared by cancel and finish. The foreground service stops once the last task is gone.
        progressInfos.remove(info)
        onIo { progressRepository.deleteItem(info) }
        FloatWindowWrapper.updateDownloadCount(progressInfos.size)
        if (progressInfos.isEmpty()) ForegroundService.stopService()
    }

    /**
     * Reads each download's bytes and status. Each row is set again so the lists redraw it.
     */
    private fun poll() {
        // Iterates over a copy because finishDownload removes entries from progressInfos during
        // the loop.
        for (info in progressInfos.toList()) {
            val cursor = downloadManager.query(DownloadManager.Query().setFilterById(info.downloadId))
            // A task with no DownloadManager row is left unchanged and is polled again on the next
            // tick.
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                info.bytesDownloaded =
                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)).toInt()
                info.bytesTotal =
                    cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)).toInt()
                // A successful task ends here; the set-again below is skipped because removeItem
                // has already taken the row out.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    val path = Uri.parse(cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))).path
                    finishDownload(info, path ?: "")
                } else {
                    // A failed task stays in the list with its failure text and keeps being polled
                    // every tick.
                    if (status == DownloadManager.STATUS_FAILED) {
                        info.status = ProgressInfo.Status.FAILED
                        info.setDesc(mainActivity.getString(R.string.download_failed))
                    } else {
                        // The percent is computed in Long, so bytes times 100 cannot overflow Int:
                        // 50 of 200 bytes gives 25. A total that is not yet known, which
                        // DownloadManager reports as -1, keeps the previous percent.
                        if (info.bytesTotal > 0) info.progress = (info.bytesDownloaded * 100L / info.bytesTotal).toInt()
                        // A negative total is shown as 0 bytes rather than a negative size.
                        info.setDesc(
                            Formatter.formatFileSize(mainActivity, info.bytesDownloaded.toLong()) + " / " +
                                    Formatter.formatFileSize(mainActivity, info.bytesTotal.coerceAtLeast(0).toLong()) +
                                    "  " + info.progress + "%"
                        )
                    }
                    progressInfos[progressInfos.indexOf(info)] = info
                }
            }
            // The cursor is closed for every task, whether or not a row was found.
            cursor.close()
        }
    }

    /**
     * The file joins the top of the Videos list (the activity's VideoViewModel stores it); when
     * the app is in the background a notification opens the Videos tab.
     */
    private fun finishDownload(info: ProgressInfo, path: String) {
        // The finish time is taken at the poll that first sees the download as successful.
        val localVideo = LocalVideo(
            info.downloadId, path, System.currentTimeMillis(), info.videoInfo.title,
            Formatter.formatFileSize(mainActivity, info.bytesTotal.toLong()),
            info.videoInfo.thumbnail, info.videoInfo.originalUrl
        )
        // Fetched with the activity as owner, so this is the same VideoViewModel instance that
        // VideoFragment binds.
        ViewModelProviders.of(mainActivity, mainActivity.viewModelFactory)
            .get(VideoViewModel::class.java).addNewLocalVideo(localVideo)
        removeItem(info)
        if (!AppUtil.IS_APP_FOREGROUND) {
            // The type extra marks the launch as coming from this notification.
            val intent = Intent(mainActivity, MainActivity::class.java).putExtra("type", "NotifyDownloadFinish")
            // Uses the foreground service's channel. Request code 0 with FLAG_UPDATE_CURRENT makes
            // each new notification update the same PendingIntent. The notification id is one
            // above the service notice, so each finished download replaces the previous finish
            // notice, not the service one.
            val notification = Notification.Builder(mainActivity, ForegroundService.CHANNEL_ID_STRING)
                .setContentTitle(info.videoInfo.title)
                .setContentText(mainActivity.getString(R.string.download_finished))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(
                    PendingIntent.getActivity(
                        mainActivity, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .build()
            (mainActivity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(ForegroundService.NOTICE_ID + 1, notification)
        }
    }

    // The subscription is not added to compositeDisposable, so stop does not cancel a pending save
    // or delete.
    private fun onIo(action: () -> Unit) {
        Completable.fromAction { action() }
            .subscribeOn(baseSchedulers.io)
            .subscribe({}, { it.printStackTrace() })
    }

    companion object {
        /**
         * Poll period, so the progress text changes at most once per second.
         */
        const val POLL_PERIOD_MS = 1000L
    }
}
