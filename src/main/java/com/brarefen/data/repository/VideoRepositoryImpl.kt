package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.VideoInfo
import com.brarefen.di.qualifier.LocalData
import com.brarefen.di.qualifier.RemoteData
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoRepositoryImpl @Inject constructor(
    @LocalData private val localDataSource: VideoRepository,
    @RemoteData private val remoteDataSource: VideoRepository
) : VideoRepository {

    /**
     * The stored info of this page, else the server's, which is then stored.
     */
    override fun getVideoInfo(url: String): Maybe<VideoInfo> =
        localDataSource.getVideoInfo(url)
            .switchIfEmpty(remoteDataSource.getVideoInfo(url).doOnSuccess { localDataSource.saveVideoInfo(it) })

    override fun saveVideoInfo(videoInfo: VideoInfo) = localDataSource.saveVideoInfo(videoInfo)
}
