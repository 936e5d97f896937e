/*
 * Mutable holder for one shortcut tile: a drawable resource id for the icon, a display name and a
 * link string.
 */
package com.brarefen.ui.component.adapter

import androidx.annotation.DrawableRes

class WebsiteItem {
    @DrawableRes
    var icon: Int
    var name: String
    var link: String

    constructor(@DrawableRes icon: Int, name: String, link: String) {
        this.icon = icon
        this.name = name
        this.link = link
    }
}
