package com.brarefen.data.local

import com.brarefen.data.local.room.entity.PageInfo
import com.brarefen.data.repository.TopPagesRepository
import io.reactivex.Maybe
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the top pages in memory only; empty until a list is saved.
 */
@Singleton
class TopPagesLocalDataSource @Inject constructor() : TopPagesRepository {

    @Volatile
    private var pages: List<PageInfo> = emptyList()

    override fun getTopPages(): Maybe<List<PageInfo>> =
        Maybe.fromCallable { pages.takeIf { it.isNotEmpty() } }

    override fun saveTopPages(pages: List<PageInfo>) {
        this.pages = ArrayList(pages)
    }
}
