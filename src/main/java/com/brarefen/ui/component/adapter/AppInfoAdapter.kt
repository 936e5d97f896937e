/*
 * Adapts a list of ShortcutApp entries to a ListView-style widget. Each row shows the app's icon
 * and name. A tap on a row is passed to the ItemAppInfoListener together with that row's entry.
 * Callers swap in new data through setData.
 */
package com.brarefen.ui.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.brarefen.R
import com.brarefen.data.local.room.entity.ShortcutApp

class AppInfoAdapter(
    var shortcutApps: List<ShortcutApp>,
    var itemAppInfoListener: ItemAppInfoListener,
    context: Context
) : BaseAdapter() {

    private var layoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return shortcutApps.size
    }

    override fun getItem(position: Int): Any {
        return shortcutApps[position]
    }

    /**
     * The id is just the position, so the same id can refer to a different app after setData.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View? {

        return layoutInflater?.inflate(R.layout.item_app, null)?.apply {
            // The entry is captured here, so the click listener below reports the app that was
            // bound, not whatever sits at this position later.
            val shortcutApp = shortcutApps[position]
            this.findViewById<ImageView>(R.id.iv_icon)?.apply {
                setImageDrawable(shortcutApp.icon)
            }
            this.findViewById<TextView>(R.id.tv_name)?.apply {
                text = shortcutApp.name
            }
            // The callback receives the row view itself, which the listener can use, for example,
            // as a popup anchor.
            this.setOnClickListener {
                itemAppInfoListener.onItemClicked(this, shortcutApp)
            }
        }
    }

    /**
     * Only the reference is replaced, and the list is not copied. notifyDataSetChanged makes the
     * widget call getCount and getView again against the new list.
     */
    fun setData(shortcutApps: List<ShortcutApp>) {
        this.shortcutApps = shortcutApps
        notifyDataSetChanged()
    }
}
