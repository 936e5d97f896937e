/*
 * Binding adapters that put an image into an ImageView, either by loading a URL string through
 * Glide or by setting a Bitmap directly.
 */
package com.brarefen.ui.component.binding

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object ImageBinding {
    @BindingAdapter("app:imageUrl")
    @JvmStatic
    fun loadImage(imageView: ImageView,
                  url: String) {
        Glide.with(imageView.context)
            .load(url)
            .into(imageView)
    }

    @BindingAdapter("app:bitmap")
    @JvmStatic
    fun setImageBitmap(imageView: ImageView,
                       bitmap: Bitmap?) {
        // A null bitmap leaves whatever the view already shows.
        if(bitmap != null) {
            imageView.setImageBitmap(bitmap)
        }
    }
}
