/*
 * Lets layouts bind app:smoothExpanded on an AppBarLayout, which expands or collapses it with
 * animation each time the bound value changes.
 */
package com.brarefen.ui.component.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.appbar.AppBarLayout

object AppBarBinding {
    @BindingAdapter("app:smoothExpanded")
    @JvmStatic
    fun setExpanded(
        appBarLayout: AppBarLayout,
        isExpanded: Boolean
    ) {
        appBarLayout.setExpanded(isExpanded, true)
    }
}
