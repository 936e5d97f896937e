package com.brarefen.data.local.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brarefen.data.local.room.entity.VideoInfo
import io.reactivex.Maybe

@Dao
interface VideoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVideo(videoInfo: VideoInfo)

    /**
     * Matches on link, not an id. Completes empty when no row has this link.
     */
    @Query("SELECT * FROM VideoInfo WHERE link = :url")
    fun getVideoById(url: String): Maybe<VideoInfo>
}
