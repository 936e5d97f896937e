/*
 * Turns a bound path string into a URI for a VideoView. Strings starting with http are parsed as
 * they are. Anything else is treated as a local file path and exposed through the app's
 * FileProvider.
 */
package com.brarefen.ui.component.binding

import android.net.Uri
import android.widget.VideoView
import androidx.core.content.FileProvider
import androidx.databinding.BindingAdapter
import java.io.File

object VideoViewBinding {
    @BindingAdapter("app:videoURI")
    @JvmStatic
    fun setVideoURI(videoView: VideoView,
                    videoPath: String?) {
        // A null path leaves the current video untouched.
        if(videoPath != null) {
            val videoURI =
                if(videoPath.startsWith("http")) {
                    Uri.parse(videoPath)
                } else {
                    // The authority is the package name plus .provider. It must match a
                    // FileProvider configured for this file's location, or getUriForFile throws.
                    FileProvider.getUriForFile(
                        videoView.context,
                        videoView.context.packageName + ".provider",
                        File(videoPath)
                    )
                }
            videoView.setVideoURI(videoURI)
        }
    }
}
