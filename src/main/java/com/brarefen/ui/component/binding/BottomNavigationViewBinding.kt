/*
 * Maps the page position bound to app:selectedItemId onto a bottom-navigation menu id and selects
 * that tab.
 */
package com.brarefen.ui.component.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brarefen.R
import com.brarefen.ui.component.adapter.FragmentType

object BottomNavigationViewBinding {

    @BindingAdapter("app:selectedItemId")
    @JvmStatic
    fun setSelectedItemId(bottomNavigationView: BottomNavigationView,
                          position: Int) {
        // Any position other than home, progress or video selects the browser tab, including
        // out-of-range values.
        bottomNavigationView.selectedItemId = when (position) {
            // FragmentType.home maps to the settings tab id.
            FragmentType.home -> R.id.tab_settings
            FragmentType.progress -> R.id.tab_progress
            FragmentType.video -> R.id.tab_video
            else -> R.id.tab_browser
        }
    }
}
