/*
 * Wraps a nullable VideoInfo so that Gson reads and writes it under the JSON key "info".
 */
package com.brarefen.data.local.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brarefen.data.local.room.entity.VideoInfo

data class VideoInfoWrapper(
    @SerializedName("info")
    @Expose
    var videoInfo: VideoInfo?
)
