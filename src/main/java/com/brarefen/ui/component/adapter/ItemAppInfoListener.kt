/*
 * Callback a host implements to react to a tap on an app row in AppInfoAdapter.
 */
package com.brarefen.ui.component.adapter

import android.view.View

import com.brarefen.data.local.room.entity.ShortcutApp

interface ItemAppInfoListener {
    fun onItemClicked(view: View, shortcutApp: ShortcutApp)
}
