/*
 * Persists and deletes ProgressInfo rows and streams them as a Flowable ordered by downloadId.
 * Conflicts and deletes are keyed on __id, not downloadId.
 */
package com.brarefen.data.local.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brarefen.data.local.room.entity.ProgressInfo
import io.reactivex.Flowable

@Dao
interface ProgressDao {

    /**
     * REPLACE applies to the __id key. Two ProgressInfo objects with the same downloadId but
     * different random ids both stay in the table.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE, entity = ProgressInfo::class)
    fun insertProgressInfo(progressInfo : ProgressInfo)

    @Query("SELECT * FROM ProgressInfo ORDER BY downloadId DESC")
    fun getProgressInfos() : Flowable<List<ProgressInfo>>

    /**
     * Deletes only the row whose __id matches this object's id. A copy with a freshly generated id
     * deletes nothing.
     */
    @Delete(entity = ProgressInfo::class)
    fun deleteProgressInfo(progressInfo : ProgressInfo)
}
