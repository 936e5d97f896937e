/*
 * Singleton ProgressRepository that passes each member unchanged to the @LocalData source. There
 * is no remote source, so reads, saves and deletes all reach that one source.
 */
package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.ProgressInfo
import com.brarefen.di.qualifier.LocalData
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProgressRepositoryImpl @Inject constructor(
    @LocalData private val localDataSource: ProgressRepository
) : ProgressRepository {

    override val itemsList: Flowable<List<ProgressInfo>>
        get() = localDataSource.itemsList

    override fun saveItem(item: ProgressInfo) = localDataSource.saveItem(item)

    override fun deleteItem(item: ProgressInfo) = localDataSource.deleteItem(item)
}
