/*
 * Feeds a RecyclerView with LocalVideo rows. onCreateViewHolder inflates a data-bound item_video
 * layout, and onBindViewHolder hands each row's LocalVideo and the one shared listener to the
 * holder. setData swaps the whole list.
 */
package com.brarefen.ui.component.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brarefen.R
import com.brarefen.data.local.room.entity.LocalVideo
import com.brarefen.databinding.ItemVideoBinding

class VideoAdapter(
    private var localVideos: List<LocalVideo>,
    private val videoListener: VideoListener
) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    /**
     * Holds the generated binding so each rebind only writes new variables instead of looking
     * views up again.
     */
    class VideoViewHolder(val binding: ItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            localVideo: LocalVideo,
            videoListener: VideoListener
        ) {
            binding.apply {
                this.localVideo = localVideo
                this.videoListener = videoListener
                // Pushes the bound values onto the views now rather than on the next frame, so a
                // recycled row does not keep showing the previous video until then.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): VideoViewHolder {
        val binding = DataBindingUtil.inflate<ItemVideoBinding>(
            LayoutInflater.from(parent.context), R.layout.item_video, parent, false)
        return VideoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return localVideos.size
    }

    override fun onBindViewHolder(holder: VideoViewHolder,
                                  position: Int) {
        holder.bind(localVideos[position], videoListener)
    }

    fun setData(localVideos: List<LocalVideo>) {
        this.localVideos = localVideos
        // Redraws every row, since no item-level difference between the old and new lists is
        // computed.
        notifyDataSetChanged()
    }
}
