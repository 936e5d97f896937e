/*
 * Holds main-screen state for data binding, such as the current page, the offscreen page limit and
 * a loading flag. It also holds event channels for back presses, permission and overlay grants,
 * opening a website and videos to download.
 */
package com.brarefen.ui.main.main

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.brarefen.data.local.room.entity.VideoInfo
import com.brarefen.ui.main.base.BaseViewModel
import com.brarefen.util.SingleLiveEvent

import javax.inject.Inject

class MainViewModel @Inject constructor() : BaseViewModel() {
    override fun start() {

    }
    override fun stop() {
    }

    val currentItem: ObservableField<Int> = ObservableField()
    val offScreenPageLimit = ObservableField(4)

    val pressBackBtnEvent_Browser: SingleLiveEvent<Void> = SingleLiveEvent()
    val pressBackBtnEvent_Setting: SingleLiveEvent<Void> = SingleLiveEvent()
    /**
     * Plain MutableLiveData, so it keeps its last VideoInfo and delivers it again to each new
     * observer.
     */
    val downloadVideoEvent = MutableLiveData<VideoInfo>()
    val grantEvent = SingleLiveEvent<IntArray>()
    var isLoading = ObservableBoolean(false)
    val overlayGrantEvent = SingleLiveEvent<Boolean>()
    val openWebsiteEvent = SingleLiveEvent<String>()

}
