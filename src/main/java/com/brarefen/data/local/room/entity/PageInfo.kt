/*
 * Describes a page with a name, link and icon that Gson reads from JSON and Room stores under a
 * generated __id key.
 */
package com.brarefen.data.local.room.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * id has no Gson annotations and defaults to a new random UUID for each instance. The same page
 * parsed twice gets two ids and is inserted as two rows instead of replacing the first.
 */
@Entity
data class PageInfo(
    @PrimaryKey
    @ColumnInfo(name = "__id")
    var id: String = UUID.randomUUID().toString(),

    @Expose
    @SerializedName("name")
    var name: String = "",

    @Expose
    @SerializedName("link")
    var link: String = "",

    @Expose
    @SerializedName("icon")
    var icon : String = ""
)
