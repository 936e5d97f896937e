/*
 * Singleton ConfigRepository that holds an injected ConfigService; the interface declares no
 * members, so this class adds none.
 */
package com.brarefen.data.remote

import com.brarefen.data.remote.service.ConfigService
import com.brarefen.data.repository.ConfigRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigRemoteDataSource @Inject constructor(private val configService: ConfigService) : ConfigRepository
