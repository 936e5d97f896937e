/*
 * Tracks one download of a VideoInfo: its download id and its byte counts. Room stores it under a
 * random UUID key. The constructor fields drive equality and copy(). Progress, the size text and
 * the status are body properties that change in place.
 */
package com.brarefen.data.local.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.UUID

@Entity
data class ProgressInfo(
    @PrimaryKey
    @ColumnInfo(name = "__id")
    var id: String = UUID.randomUUID().toString(),
    var downloadId : Long = 0L,
    var videoInfo : VideoInfo,
    var bytesDownloaded : Int = 0,
    var bytesTotal : Int = 0
){
    /**
     * Properties declared in the body are left out of equals, hashCode and copy(), but Room still
     * stores them as columns.
     */
    var progress : Int = 0
    var progressSize : String = ""
    var status : Status = Status.NORMAL

    // Runtime-only worker, not persisted
    @Ignore
    lateinit var thread : Thread

    /**
     * Writes only progressSize.
     */
    fun setDesc(desc: String){
        this.progressSize = desc
    }
    /**
     * Each status carries an integer value: NORMAL is 0 and is the default, and FAILED is 1.
     */
    enum class Status(val value : Int){
        NORMAL(0),
        FAILED(1)
    }
}
