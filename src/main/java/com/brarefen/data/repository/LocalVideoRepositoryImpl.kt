/*
 * Singleton LocalVideoRepository that passes each member unchanged to the @LocalData source. There
 * is no remote source, so reads, saves and deletes all reach that one source.
 */
package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.LocalVideo
import com.brarefen.di.qualifier.LocalData
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalVideoRepositoryImpl @Inject constructor(
    @LocalData private val localDataSource: LocalVideoRepository
) : LocalVideoRepository {

    override val itemsList: Flowable<List<LocalVideo>>
        get() = localDataSource.itemsList

    override fun saveItem(item: LocalVideo) = localDataSource.saveItem(item)

    override fun deleteItem(item: LocalVideo) = localDataSource.deleteItem(item)
}
