/*
 * Keeps the playlist and current index for the player and exposes the name, URL and time labels as
 * observable fields for data binding. setPlaylist has to be called first; play then sets the index
 * and publishes that entry's title and path.
 */
package com.brarefen.ui.main.player

import androidx.databinding.ObservableField
import com.brarefen.ui.main.base.BaseViewModel
import javax.inject.Inject

class VideoPlayerViewModel @Inject constructor() : BaseViewModel() {
    override fun start() {
    }

    override fun stop() {
    }

    val videoName = ObservableField<String>()
    val videoUrl = ObservableField<String>()
    val currentTime = ObservableField<String>()
    val totalTime = ObservableField<String>()

    private var paths: List<String> = emptyList()
    private var titles: List<String> = emptyList()
    private var index = 0

    fun setPlaylist(paths: List<String>, titles: List<String>, index: Int) {
        this.paths = paths
        this.titles = titles
        play(index)
    }

    // Prev/next stop at the ends of the list. A new videoUrl makes the binding load that video.
    fun pressPrev() {
        if (index > 0) play(index - 1)
    }

    fun pressNext() {
        if (index < paths.size - 1) play(index + 1)
    }

    /**
     * Assumes titles and paths line up and that position is valid in both; an index outside either
     * list throws.
     */
    private fun play(position: Int) {
        index = position
        videoName.set(titles[position])
        videoUrl.set(paths[position])
    }
}
