/*
 * Two GridView binding adapters. app:items hands ShortcutApp lists to an AppInfoAdapter, and
 * app:website_items hands WebsiteItem lists to a WebsiteItemAdapter. Each only updates the adapter
 * already on the grid and does nothing when none is set.
 */
package com.brarefen.ui.component.binding

import android.widget.GridView
import androidx.databinding.BindingAdapter
import com.brarefen.data.local.room.entity.ShortcutApp
import com.brarefen.ui.component.adapter.AppInfoAdapter
import com.brarefen.ui.component.adapter.WebsiteItem
import com.brarefen.ui.component.adapter.WebsiteItemAdapter

object GridViewBinding {
    @BindingAdapter("app:items")
    @JvmStatic
    fun setApps(gridView: GridView,
                items: List<ShortcutApp>) {
        (gridView.adapter as AppInfoAdapter?)?.setData(items)
    }

    /**
     * The attribute must match the adapter type installed on the grid, or the cast throws
     * ClassCastException.
     */
    @BindingAdapter("app:website_items")
    @JvmStatic
    fun setWebsiteItems(gridView: GridView,
                items: List<WebsiteItem>) {
        (gridView.adapter as WebsiteItemAdapter?)?.setData(items)
    }
}
