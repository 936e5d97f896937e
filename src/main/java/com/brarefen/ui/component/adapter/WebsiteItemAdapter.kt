/*
 * Fills a list-style widget such as a GridView with WebsiteItem tiles, inflating item_app for each
 * position and showing the item's icon and name. Taps go to the shared WebsiteItemListener with
 * the tapped view and its item. setData replaces the list and asks the widget to redraw.
 */
package com.brarefen.ui.component.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.brarefen.R

class WebsiteItemAdapter(var items: List<WebsiteItem>, var listener: WebsiteItemListener, var context: Context, @ColorRes var text_color_resid: Int = 0) :
        BaseAdapter() {
    private val layoutInflater: LayoutInflater

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items.get(position)
    }

    /**
     * Ids are the positions themselves, so an item's id changes when the list is reordered or
     * replaced.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var itemView: View? = null
        if (layoutInflater != null) {
            itemView = layoutInflater.inflate(R.layout.item_app, null)
            val item = items.get(position)
            val iconView = itemView.findViewById<ImageView>(R.id.iv_icon)
            iconView?.setImageResource(item.icon)
            val nameView = itemView.findViewById<TextView>(R.id.tv_name)
            nameView?.text = item.name
            // The default of 0 keeps the layout's own text colour. Any positive colour resource id
            // overrides it.
            if (text_color_resid > 0) {
                itemView.findViewById<TextView>(R.id.tv_name)?.setTextColor(context.resources.getColor(text_color_resid))
            }
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // itemView is captured from this call and is already assigned when the
                    // listener is set, so it is non-null here.
                    listener.onItemClicked(itemView!!, item)
                }
            })
        }
        return itemView
    }

    fun setData(itemList: List<WebsiteItem>) {
        this.items = itemList
        notifyDataSetChanged()
    }
}
