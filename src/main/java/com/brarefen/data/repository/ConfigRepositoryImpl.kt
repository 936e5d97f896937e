package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.SupportedPage
import com.brarefen.di.qualifier.LocalData
import com.brarefen.di.qualifier.RemoteData
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigRepositoryImpl @Inject constructor(
    @LocalData private val localDataSource: ConfigRepository,
    @RemoteData private val remoteDataSource: ConfigRepository
) : ConfigRepository {

    /**
     * The stored pages, else those of the server, which are then stored.
     */
    override fun getSupportedPages(): Maybe<List<SupportedPage>> =
        localDataSource.getSupportedPages()
            .switchIfEmpty(remoteDataSource.getSupportedPages().doOnSuccess { localDataSource.saveSupportedPages(it) })

    override fun saveSupportedPages(pages: List<SupportedPage>) = localDataSource.saveSupportedPages(pages)
}
