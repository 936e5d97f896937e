/*
 * Singleton ProgressRepository where each member calls the injected ProgressDao directly. Reads
 * use getProgressInfos, and saves and deletes run the matching DAO call on the caller's thread.
 */
package com.brarefen.data.local

import com.brarefen.data.local.room.dao.ProgressDao
import com.brarefen.data.local.room.entity.ProgressInfo
import com.brarefen.data.repository.ProgressRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProgressLocalDataSource @Inject constructor(private val progressDao: ProgressDao) : ProgressRepository {

    /**
     * Each read of this property calls getProgressInfos again instead of caching one stream.
     */
    override val itemsList: Flowable<List<ProgressInfo>>
        get() = progressDao.getProgressInfos()

    override fun saveItem(item: ProgressInfo) = progressDao.insertProgressInfo(item)

    override fun deleteItem(item: ProgressInfo) = progressDao.deleteProgressInfo(item)
}
