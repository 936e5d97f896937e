/*
 * Callback for a tap on a website tile, passing the tile view and its item.
 */
package com.brarefen.ui.component.adapter

import android.view.View

interface WebsiteItemListener {
    fun onItemClicked(view: View, item: WebsiteItem)
}
