package com.brarefen.util

import androidx.room.TypeConverter
import com.brarefen.data.local.room.entity.VideoInfo
import com.google.gson.Gson

/**
 * Stores a ProgressInfo's VideoInfo as JSON text and reads it back.
 */
class RoomConverter {

    private val gson = Gson()

    @TypeConverter
    fun convertVideoToJson(videoInfo: VideoInfo?): String? = gson.toJson(videoInfo)

    /**
     * Never null: a missing or unreadable text gives an empty VideoInfo.
     */
    @TypeConverter
    fun convertJsonToVideo(json: String?): VideoInfo =
        try {
            gson.fromJson(json, VideoInfo::class.java) ?: VideoInfo()
        } catch (e: Exception) {
            VideoInfo()
        }
}
