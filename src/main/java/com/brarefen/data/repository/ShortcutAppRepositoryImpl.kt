/*
 * Singleton ShortcutAppRepository that passes the list stream and each save unchanged to the
 * @LocalData source, which is its only source.
 */
package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.ShortcutApp
import com.brarefen.di.qualifier.LocalData
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortcutAppRepositoryImpl @Inject constructor(
    @LocalData private val localDataSource: ShortcutAppRepository
) : ShortcutAppRepository {

    override val itemsList: Flowable<List<ShortcutApp>>
        get() = localDataSource.itemsList

    override fun saveItem(item: ShortcutApp) = localDataSource.saveItem(item)
}
