/*
 * Keeps an observable list of downloaded videos in step with the local video repository and the
 * files on disk. start builds a fresh CompositeDisposable and loads the list once, and stop clears
 * it, so start must run before stop. Adding, deleting and renaming change the in-memory list at
 * once on the calling thread. They then write the repository on the io scheduler and deliver
 * results on the main thread. Rename problems reach the view only as integer codes through
 * renameErrorEvent.
 */
package com.brarefen.ui.main.video

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.brarefen.data.local.room.entity.LocalVideo
import com.brarefen.data.repository.LocalVideoRepository
import com.brarefen.ui.main.base.BaseViewModel
import com.brarefen.util.FileUtil
import com.brarefen.util.SingleLiveEvent
import com.brarefen.util.scheduler.BaseSchedulers
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject

class VideoViewModel
@Inject constructor(
    private val localVideoRepository: LocalVideoRepository,
    private val baseSchedulers: BaseSchedulers
) : BaseViewModel() {

    // Replaced on each start; reading it before the first start throws
    // UninitializedPropertyAccessException.
    internal lateinit var compositeDisposable: CompositeDisposable
    val localVideos: ObservableList<LocalVideo> = ObservableArrayList()
    val renameErrorEvent = SingleLiveEvent<Int>()

    override fun start() {
        compositeDisposable = CompositeDisposable()
        getListDownloadedVideos()
    }

    override fun stop() {
        compositeDisposable.clear()
    }

    private fun getListDownloadedVideos() {
        // Only the first emission of itemsList is used, and it replaces whatever localVideos
        // already holds.
        val disposable = localVideoRepository.itemsList
            .subscribeOn(baseSchedulers.io)
            .observeOn(baseSchedulers.mainThread)
            .firstOrError()
            .subscribe(
                { list: List<LocalVideo> ->
                    localVideos.clear()
                    localVideos.addAll(list)
                },
                { throwable: Throwable -> throwable.printStackTrace() }
            )
        compositeDisposable.add(disposable)
    }

    fun addNewLocalVideo(localVideo: LocalVideo) {
        // Index 0 puts the newest video first, before the database write has finished; if the save
        // fails the entry stays in the list and the error is only printed.
        localVideos.add(0, localVideo)
        saveLocalVideo(localVideo)
    }

    private fun saveLocalVideo(item: LocalVideo) {
        Completable.create { emitter ->
            try {
                localVideoRepository.saveItem(item)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(baseSchedulers.io)
            .observeOn(baseSchedulers.mainThread)
            .subscribe(
                { },
                { e -> e.printStackTrace() }
            )
    }

    private fun deleteLocalVideo_DB(item: LocalVideo) {
        Completable.create { emitter ->
            try {
                localVideoRepository.deleteItem(item)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }.subscribeOn(baseSchedulers.io)
            .observeOn(baseSchedulers.mainThread)
            .subscribe(
                { },
                { e: Throwable -> e.printStackTrace() }
            )
    }

    fun deleteVideo(file: File, localVideo: LocalVideo) {
        if (file.exists()) {
            // Entries are matched by downloadId, not identity, so a different LocalVideo object
            // with the same id still finds its entry; a missing file or unmatched id leaves
            // everything unchanged.
            val video = localVideos.find { it.downloadId == localVideo.downloadId }
            video?.let {
                file.delete()
                deleteLocalVideo_DB(it)
                localVideos.remove(it)
            }
        }
    }

    fun renameVideo(context: Context, file: File, newName: String, newFile: File, localVideo: LocalVideo) {
        // Checks run in order: an empty name emits FILE_INVALID_ERROR_CODE, an existing target
        // emits FILE_EXIST_ERROR_CODE, and a failed renameTo emits nothing.
        if (newName.isNotEmpty()) {
            if (!newFile.exists()) {
                val result = file.renameTo(newFile)
                if (result) {
                    FileUtil.deleteMedia(context, file)
                    FileUtil.scanMedia(context, newFile)
                    val video = localVideos.find { it.downloadId == localVideo.downloadId }
                    video?.let {
                        it.filePath = newFile.absolutePath
                        it.title = newName
                        // Fields were changed in place without notice; setting the entry back at
                        // its own index makes the ObservableArrayList report the change to bound
                        // views.
                        localVideos[localVideos.indexOf(it)] = it
                        saveLocalVideo(it)
                    }
                }
            } else {
                renameErrorEvent.value = FILE_EXIST_ERROR_CODE
            }
        } else {
            renameErrorEvent.value = FILE_INVALID_ERROR_CODE
        }
    }

    companion object {
        const val FILE_EXIST_ERROR_CODE = 1
        const val FILE_INVALID_ERROR_CODE = 2
    }
}
