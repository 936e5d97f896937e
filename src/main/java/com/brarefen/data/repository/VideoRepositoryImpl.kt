/*
 * Singleton VideoRepository that takes a local and a remote VideoRepository by qualifier; it
 * declares no members to forward.
 */
package com.brarefen.data.repository

import com.brarefen.di.qualifier.LocalData
import com.brarefen.di.qualifier.RemoteData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoRepositoryImpl @Inject constructor(
    @LocalData private val localDataSource: VideoRepository,
    @RemoteData private val remoteDataSource: VideoRepository
) : VideoRepository
