/*
 * Describes one downloaded video file stored with Room and keyed by downloadId.
 */
package com.brarefen.data.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field has a default, so Kotlin generates a no-argument constructor. Inserting with an
 * existing downloadId replaces that row.
 */
@Entity
data class LocalVideo(
    @PrimaryKey
    var downloadId : Long = 0L,
    var filePath : String = "",
    var createTime : Long = 0L,
    var title : String = "",
    var size : String = "",
    var thumbnail : String = "",
    var originalUrl : String = ""
)
