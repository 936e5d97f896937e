package com.brarefen.data.remote

import com.brarefen.data.local.room.entity.VideoInfo
import com.brarefen.data.remote.service.VideoService
import com.brarefen.data.repository.VideoRepository
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoRemoteDataSource @Inject constructor(private val videoService: VideoService) : VideoRepository {

    /**
     * Empty when the server finds no video; the info keeps the asked URL as originalUrl.
     */
    override fun getVideoInfo(url: String): Maybe<VideoInfo> =
        videoService.getInfo(url)
            .filter { it.videoInfo != null }
            .map { it.videoInfo!!.apply { originalUrl = url } }

    // The server takes no writes.
    override fun saveVideoInfo(videoInfo: VideoInfo) {}
}
