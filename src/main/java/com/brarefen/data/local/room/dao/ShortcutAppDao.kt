/*
 * Inserts, streams and deletes ShortcutApp rows. The Flowable re-emits the full list after each
 * change to the table.
 */
package com.brarefen.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brarefen.data.local.room.entity.ShortcutApp
import io.reactivex.Flowable

@Dao
interface ShortcutAppDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = ShortcutApp::class)
    fun insertItem(shortcut : ShortcutApp)

    /**
     * There is no ORDER BY, so the order in which rows arrive is not guaranteed and can change
     * between emissions.
     */
    @Query("SELECT * FROM ShortcutApp")
    fun getItemsList(): Flowable<List<ShortcutApp>>

    @Delete(entity = ShortcutApp::class)
    fun deleteItem(shortcut : ShortcutApp)
}
