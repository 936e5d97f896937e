/*
 * Contract for the stored local videos: a list stream, plus save and delete of one item.
 */
package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.LocalVideo
import io.reactivex.Flowable

interface LocalVideoRepository {

    val itemsList: Flowable<List<LocalVideo>>

    fun saveItem(item: LocalVideo)

    fun deleteItem(item: LocalVideo)
}
