/*
 * Writes and reads the PageInfo and SupportedPage tables, replacing rows whose primary key already
 * exists and returning query results as RxJava Maybe values.
 */
package com.brarefen.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brarefen.data.local.room.entity.PageInfo
import com.brarefen.data.local.room.entity.SupportedPage
import io.reactivex.Maybe

@Dao
interface ConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSupportedPage(supportedPage: SupportedPage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPage(pageInfo: PageInfo)

    /**
     * Orders by the __id string, which defaults to a random UUID, so the ten rows returned are a
     * stable subset but neither the oldest nor the newest pages.
     */
    @Query("SELECT * FROM PageInfo ORDER BY __id ASC LIMIT 10")
    fun getAllTopPages(): Maybe<List<PageInfo>>

    @Query("SELECT * FROM SupportedPage")
    fun getSupportedPages(): Maybe<List<SupportedPage>>
}
