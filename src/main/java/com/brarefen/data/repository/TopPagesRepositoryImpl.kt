/*
 * Reads the local source first and calls the remote source only when the local Maybe completes
 * empty. A remote success is then written back locally, so on a first call with nothing stored the
 * server answers, and the next call is served locally.
 */
package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.PageInfo
import com.brarefen.di.qualifier.LocalData
import com.brarefen.di.qualifier.RemoteData
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopPagesRepositoryImpl @Inject constructor(
    @LocalData private val localDataSource: TopPagesRepository,
    @RemoteData private val remoteDataSource: TopPagesRepository
) : TopPagesRepository {

    /**
     * The pages kept in memory, else those of the server, which are then kept.
     */
    override fun getTopPages(): Maybe<List<PageInfo>> =
        localDataSource.getTopPages()
            .switchIfEmpty(remoteDataSource.getTopPages().doOnSuccess { localDataSource.saveTopPages(it) })

    /**
     * Saves go only to the local source; the remote source is never written.
     */
    override fun saveTopPages(pages: List<PageInfo>) = localDataSource.saveTopPages(pages)
}
