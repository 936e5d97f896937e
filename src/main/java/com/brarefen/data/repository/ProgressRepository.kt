/*
 * Contract for the stored progress entries: a list stream, plus save and delete of one item.
 */
package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.ProgressInfo
import io.reactivex.Flowable

interface ProgressRepository {

    val itemsList: Flowable<List<ProgressInfo>>

    fun saveItem(item: ProgressInfo)

    fun deleteItem(item: ProgressInfo)
}
