/*
 * Data-binding adapters that push lists from layout attributes into RecyclerView adapters. Each
 * setter casts the view's current adapter to the type it expects and calls setData. If no adapter
 * is attached yet, the call does nothing, so the list is dropped until the next change unless the
 * adapter is set before binding runs.
 */
package com.brarefen.ui.component.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brarefen.data.local.room.entity.LocalVideo
import com.brarefen.data.local.room.entity.PageInfo
import com.brarefen.data.local.room.entity.ProgressInfo
import com.brarefen.ui.component.adapter.FloatProgressAdapter
import com.brarefen.ui.component.adapter.ProgressAdapter
import com.brarefen.ui.component.adapter.TopPageAdapter
import com.brarefen.ui.component.adapter.VideoAdapter

/**
 * The bindings pass null while no view model is set; that shows an empty list.
 */
object RecyclerViewBinding {
    /**
     * The cast is not a safe cast, so a RecyclerView holding any other adapter type throws
     * ClassCastException here.
     */
    @BindingAdapter("app:top_pages")
    @JvmStatic
    fun setTopPages(recyclerView: RecyclerView,
                    items: List<PageInfo>?) {
        (recyclerView.adapter as TopPageAdapter?)?.setData(items ?: emptyList())
    }

    @BindingAdapter("app:float_progress_infos")
    @JvmStatic
    fun setFloatProgressInfos(recyclerView: RecyclerView,
                              items: List<ProgressInfo>?) {
        (recyclerView.adapter as FloatProgressAdapter?)?.setData(items ?: emptyList())
    }

    /**
     * This and float_progress_infos both take ProgressInfo lists, but each attribute matches only
     * its own adapter class.
     */
    @BindingAdapter("app:progress_infos")
    @JvmStatic
    fun setProgressInfos(recyclerView: RecyclerView,
                         items: List<ProgressInfo>?) {
        (recyclerView.adapter as ProgressAdapter?)?.setData(items ?: emptyList())
    }

    @BindingAdapter("app:local_videos")
    @JvmStatic
    fun setLocalVideos(recyclerView: RecyclerView,
                       items: List<LocalVideo>?) {
        (recyclerView.adapter as VideoAdapter?)?.setData(items ?: emptyList())
    }
}
