/*
 * Callback for the menu button of a progress row, carrying that row's ProgressInfo.
 */
package com.brarefen.ui.component.adapter

import android.view.View

import com.brarefen.data.local.room.entity.ProgressInfo

interface ItemProgressListener {
    fun onMenuClicked(view: View, progressInfo: ProgressInfo)
}
