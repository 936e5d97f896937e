package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.SupportedPage
import io.reactivex.Maybe

interface ConfigRepository {

    fun getSupportedPages(): Maybe<List<SupportedPage>>

    fun saveSupportedPages(pages: List<SupportedPage>)
}
