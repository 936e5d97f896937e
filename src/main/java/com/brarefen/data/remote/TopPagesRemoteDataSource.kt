/*
 * Server-backed TopPagesRepository: reads return ConfigService's request as it is, and
 * saveTopPages does nothing, so nothing saved here is kept.
 */
package com.brarefen.data.remote

import com.brarefen.data.local.room.entity.PageInfo
import com.brarefen.data.remote.service.ConfigService
import com.brarefen.data.repository.TopPagesRepository
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TopPagesRemoteDataSource @Inject constructor(private val configService: ConfigService) : TopPagesRepository {

    override fun getTopPages(): Maybe<List<PageInfo>> = configService.getTopPages()

    // The server takes no writes.
    override fun saveTopPages(pages: List<PageInfo>) {}
}
