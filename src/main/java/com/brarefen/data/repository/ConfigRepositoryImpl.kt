/*
 * Singleton ConfigRepository that takes a local and a remote ConfigRepository by qualifier; with
 * no members declared, it forwards nothing to either.
 */
package com.brarefen.data.repository

import com.brarefen.di.qualifier.LocalData
import com.brarefen.di.qualifier.RemoteData
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigRepositoryImpl @Inject constructor(
    @LocalData private val localDataSource: ConfigRepository,
    @RemoteData private val remoteDataSource: ConfigRepository
) : ConfigRepository
