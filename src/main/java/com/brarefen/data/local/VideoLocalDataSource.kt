/*
 * Singleton VideoRepository that holds an injected VideoDao; the interface declares no members, so
 * this class adds none.
 */
package com.brarefen.data.local

import com.brarefen.data.local.room.dao.VideoDao
import com.brarefen.data.repository.VideoRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VideoLocalDataSource @Inject constructor(private val videoDao: VideoDao) : VideoRepository
