/*
 * Describes one downloadable video; Gson annotations map downloadUrl, title, ext, thumbnail and
 * duration to the JSON keys url, title, ext, thumbnail and duration. id, originalUrl and
 * downloadType carry no annotations.
 */
package com.brarefen.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brarefen.util.DownloadType
import java.util.UUID

data class VideoInfo(
    var id: String = UUID.randomUUID().toString(),

    @Expose
    @SerializedName("url")
    var downloadUrl: String = "",

    @Expose
    @SerializedName("title")
    var title: String = "",

    @Expose
    @SerializedName("ext")
    var ext: String = "",

    @Expose
    @SerializedName("thumbnail")
    var thumbnail: String = "",

    @Expose
    @SerializedName("duration")
    var duration: Int = 0,

    var originalUrl: String = "",

    var downloadType: DownloadType = DownloadType.VIA_WEB_PAGE
) {
    /**
     * Computed on every read, so it always reflects the current title rather than a copy.
     */
    val name: String
        get() = title
}
