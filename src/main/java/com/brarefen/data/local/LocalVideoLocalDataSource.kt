/*
 * Singleton LocalVideoRepository where each member calls the injected LocalVideoDao directly. The
 * list stream comes from getItemsList, and saves and deletes run insertItem and deleteItem on the
 * caller's thread.
 */
package com.brarefen.data.local

import com.brarefen.data.local.room.dao.LocalVideoDao
import com.brarefen.data.local.room.entity.LocalVideo
import com.brarefen.data.repository.LocalVideoRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalVideoLocalDataSource @Inject constructor(private val dao: LocalVideoDao) : LocalVideoRepository {

    override val itemsList: Flowable<List<LocalVideo>>
        get() = dao.getItemsList()

    override fun saveItem(item: LocalVideo) = dao.insertItem(item)

    override fun deleteItem(item: LocalVideo) = dao.deleteItem(item)
}
