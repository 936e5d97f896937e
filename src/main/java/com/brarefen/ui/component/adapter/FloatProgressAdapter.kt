/*
 * RecyclerView adapter that binds each ProgressInfo to the item_float_progress data-binding
 * layout. The layout receives both the item and the shared ItemProgressListener, so menu clicks
 * are wired in XML rather than here. The list is held by reference, and setData swaps it
 * wholesale.
 */
package com.brarefen.ui.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.brarefen.R
import com.brarefen.data.local.room.entity.ProgressInfo
import com.brarefen.databinding.ItemFloatProgressBinding

class FloatProgressAdapter(
    private var progressInfos: List<ProgressInfo>,
    private val itemProgressListener: ItemProgressListener
) : RecyclerView.Adapter<FloatProgressAdapter.ProgressViewHolder>() {

    /**
     * viewType is ignored because every row uses the same layout. attachToParent is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        val binding: ItemFloatProgressBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_float_progress,
                parent,
                false
            )

        return ProgressViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return progressInfos.size
    }

    /**
     * The same listener instance is handed to every row, and the item is told apart by the
     * ProgressInfo passed in the callback.
     */
    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        holder.bind(progressInfos[position], itemProgressListener)
    }

    /**
     * Swapping the list and calling notifyDataSetChanged rebinds every visible row. No per-item
     * change animations run.
     */
    fun setData(progressInfos: List<ProgressInfo>) {
        this.progressInfos = progressInfos
        notifyDataSetChanged()
    }

    class ProgressViewHolder(val binding: ItemFloatProgressBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new values immediately, so a recycled holder never
         * shows the previous item's data for a frame.
         */
        fun bind(progressInfo: ProgressInfo, listener: ItemProgressListener) {
            binding.progressInfo = progressInfo
            binding.itemProgressListener = listener
            binding.executePendingBindings()
        }
    }
}
