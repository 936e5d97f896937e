package com.brarefen.data.local

import com.brarefen.data.local.room.dao.VideoDao
import com.brarefen.data.local.room.entity.VideoInfo
import com.brarefen.data.repository.VideoRepository
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoLocalDataSource @Inject constructor(private val videoDao: VideoDao) : VideoRepository {

    override fun getVideoInfo(url: String): Maybe<VideoInfo> = videoDao.getVideoById(url)

    override fun saveVideoInfo(videoInfo: VideoInfo) = videoDao.insertVideo(videoInfo)
}
