/*
 * RecyclerView adapter that shows PageInfo entries with the item_top_page binding. Each bind
 * passes a listener that forwards the tapped page's link to BrowserViewModel.loadPage. The list
 * reference is replaced wholesale through setData.
 */
package com.brarefen.ui.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brarefen.R
import com.brarefen.data.local.room.entity.PageInfo
import com.brarefen.databinding.ItemTopPageBinding
import com.brarefen.ui.main.browser.BrowserViewModel

class TopPageAdapter(
    private var pageInfos: List<PageInfo>,
    private val browserViewModel: BrowserViewModel?
) : RecyclerView.Adapter<TopPageAdapter.TopPageViewHolder>() {

    /**
     * A single layout is used for all rows, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopPageViewHolder {
        val binding: ItemTopPageBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_top_page,
                parent,
                false
            )

        return TopPageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return pageInfos.size
    }

    override fun onBindViewHolder(holder: TopPageViewHolder, position: Int) {
        // A fresh anonymous listener is made on every bind. Its callback uses the PageInfo it
        // receives rather than the position, so it stays correct after rows are recycled.
        holder.bind(pageInfos[position], object : TopPagesListener {

            override fun onItemClicked(pageInfo: PageInfo) {
                // The safe call makes taps a no-op when the adapter was built without a view
                // model.
                browserViewModel?.loadPage(pageInfo.link)
            }
        })
    }

    /**
     * notifyDataSetChanged rebinds all visible rows against the new list, which is held by
     * reference and not copied.
     */
    fun setData(pageInfos: List<PageInfo>) {
        this.pageInfos = pageInfos
        notifyDataSetChanged()
    }

    class TopPageViewHolder(val binding: ItemTopPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Binding variables are applied at once with executePendingBindings, so a reused holder
         * shows the new page immediately.
         */
        fun bind(pageInfo: PageInfo, topPagesListener: TopPagesListener) {
            binding.pageInfo = pageInfo
            binding.listener = topPagesListener
            binding.executePendingBindings()
        }
    }

    /**
     * Contract the item_top_page layout invokes when a page tile is tapped.
     */
    interface TopPagesListener {
        fun onItemClicked(pageInfo: PageInfo)
    }
}
