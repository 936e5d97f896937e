package com.brarefen.data.remote

import com.brarefen.data.local.room.entity.SupportedPage
import com.brarefen.data.remote.service.ConfigService
import com.brarefen.data.repository.ConfigRepository
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigRemoteDataSource @Inject constructor(private val configService: ConfigService) : ConfigRepository {

    override fun getSupportedPages(): Maybe<List<SupportedPage>> = configService.getSupportedPages()

    // The server takes no writes.
    override fun saveSupportedPages(pages: List<SupportedPage>) {}
}
