/*
 * Mutable holder for one app entry: package name, name, optional icon, tag, last-use time and an
 * integer is_system_apps value.
 */
package com.brarefen.data.local.room.entity

import android.graphics.drawable.Drawable

data class ShortcutApp(
    var package_name: String = "",
    var name: String = "",
    var icon: Drawable? = null,
    var tag: String = "",
    var lastUseTime: Long = 0L,
    var is_system_apps: Int = 0,
)
