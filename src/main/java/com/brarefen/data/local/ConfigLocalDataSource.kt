package com.brarefen.data.local

import com.brarefen.data.local.room.dao.ConfigDao
import com.brarefen.data.local.room.entity.SupportedPage
import com.brarefen.data.repository.ConfigRepository
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigLocalDataSource @Inject constructor(private val configDao: ConfigDao) : ConfigRepository {

    /**
     * Completes empty while nothing is stored.
     */
    override fun getSupportedPages(): Maybe<List<SupportedPage>> =
        configDao.getSupportedPages().filter { it.isNotEmpty() }

    override fun saveSupportedPages(pages: List<SupportedPage>) =
        pages.forEach { configDao.insertSupportedPage(it) }
}
