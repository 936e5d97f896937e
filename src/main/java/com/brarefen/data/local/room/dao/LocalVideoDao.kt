/*
 * Saves, lists and deletes LocalVideo rows keyed by downloadId, and exposes the list as a Flowable
 * that re-emits after the table changes.
 */
package com.brarefen.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brarefen.data.local.room.entity.LocalVideo
import io.reactivex.Flowable

@Dao
interface LocalVideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertItem(item : LocalVideo)

    /**
     * Newest first, assuming larger downloadId values are more recent. For example, ids 3, 7 and 5
     * are emitted as 7, 5, 3.
     */
    @Query("SELECT * FROM LocalVideo ORDER BY downloadId DESC")
    fun getItemsList(): Flowable<List<LocalVideo>>

    /**
     * Room matches the row by its primary key, downloadId, so the other fields do not need to
     * equal the stored ones.
     */
    @Delete
    fun deleteItem(item : LocalVideo)
}
