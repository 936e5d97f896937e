/*
 * Singleton VideoRepository that holds an injected VideoService; the interface declares no
 * members, so this class adds none.
 */
package com.brarefen.data.remote

import com.brarefen.data.remote.service.VideoService
import com.brarefen.data.repository.VideoRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoRemoteDataSource @Inject constructor(private val videoService: VideoService) : VideoRepository
