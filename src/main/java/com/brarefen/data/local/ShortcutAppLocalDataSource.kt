/*
 * Singleton ShortcutAppRepository that calls the injected ShortcutAppDao: getItemsList for the
 * list stream and insertItem for saves. The interface declares no delete.
 */
package com.brarefen.data.local

import com.brarefen.data.local.room.dao.ShortcutAppDao
import com.brarefen.data.local.room.entity.ShortcutApp
import com.brarefen.data.repository.ShortcutAppRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShortcutAppLocalDataSource @Inject constructor(private val dao: ShortcutAppDao) : ShortcutAppRepository {

    override val itemsList: Flowable<List<ShortcutApp>>
        get() = dao.getItemsList()

    override fun saveItem(item: ShortcutApp) = dao.insertItem(item)
}
