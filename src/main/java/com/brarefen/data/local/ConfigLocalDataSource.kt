/*
 * Singleton ConfigRepository that holds an injected ConfigDao; the interface declares no members,
 * so this class adds none.
 */
package com.brarefen.data.local

import com.brarefen.data.local.room.dao.ConfigDao
import com.brarefen.data.repository.ConfigRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigLocalDataSource @Inject constructor(private val configDao: ConfigDao) : ConfigRepository
