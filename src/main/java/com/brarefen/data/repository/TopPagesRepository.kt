/*
 * Contract for the top pages: a Maybe read and a save of the whole list.
 */
package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.PageInfo
import io.reactivex.Maybe

interface TopPagesRepository {

    fun getTopPages(): Maybe<List<PageInfo>>

    fun saveTopPages(pages: List<PageInfo>)
}
