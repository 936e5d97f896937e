/*
 * Pairs a name with a pattern string; only those two fields carry Gson annotations, while id
 * defaults to a fresh random UUID for each new instance.
 */
package com.brarefen.data.local.room.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class SupportedPage(
    var id: String = UUID.randomUUID().toString(),

    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("pattern")
    var pattern: String = "",
)
