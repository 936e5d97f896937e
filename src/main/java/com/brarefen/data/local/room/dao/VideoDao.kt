/*
 * Stores VideoInfo rows and looks one up by its originalUrl column. If several rows share that
 * URL, the Maybe emits a single one of them.
 */
package com.brarefen.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brarefen.data.local.room.entity.VideoInfo
import io.reactivex.Maybe

@Dao
interface VideoDao {

    /**
     * A row whose primary key already exists is overwritten rather than duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVideo(videoInfo: VideoInfo)

    /**
     * Completes empty when no row has this URL.
     */
    @Query("SELECT * FROM VideoInfo WHERE originalUrl = :url")
    fun getVideoByOriginalUrl(url: String): Maybe<VideoInfo>
}
