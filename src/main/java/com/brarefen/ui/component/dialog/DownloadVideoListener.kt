/*
 * Callback contract for download, preview and cancel, each receiving the BottomSheetDialog it came
 * from.
 */
package com.brarefen.ui.component.dialog

import com.google.android.material.bottomsheet.BottomSheetDialog

interface DownloadVideoListener {
    fun onDownloadVideo(dialog: BottomSheetDialog)
    fun onPreviewVideo(dialog: BottomSheetDialog)
    fun onCancel(dialog: BottomSheetDialog)
}
