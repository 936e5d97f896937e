/*
 * Callbacks a video row raises: a tap on the item, or a tap on its menu with the anchor view.
 */
package com.brarefen.ui.component.adapter

import android.view.View
import com.brarefen.data.local.room.entity.LocalVideo

interface VideoListener {
    fun onItemClicked(localVideo: LocalVideo)

    fun onMenuClicked(
        view: View,
        localVideo: LocalVideo
    )
}
