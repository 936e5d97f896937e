/*
 * Contract for the shortcut apps: a list stream and a save of one item.
 */
package com.brarefen.data.repository

import com.brarefen.data.local.room.entity.ShortcutApp
import io.reactivex.Flowable

interface ShortcutAppRepository {

    val itemsList: Flowable<List<ShortcutApp>>

    fun saveItem(item: ShortcutApp)
}
