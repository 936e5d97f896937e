package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.VideoInfo
import io.reactivex.Maybe

interface VideoRepository {

    fun getVideoInfo(url: String): Maybe<VideoInfo>

    fun saveVideoInfo(videoInfo: VideoInfo)
}
