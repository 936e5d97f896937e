/*
 * Binding adapters for a ViewPager. app:currentItem scrolls to a page with smooth animation, and
 * app:offScreenPageLimit sets how many pages on each side of the current one stay built.
 */
package com.brarefen.ui.component.binding

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

object ViewPagerBinding {
    @BindingAdapter("app:currentItem")
    @JvmStatic
    fun setCurrentItem(viewPager: ViewPager, currentItem: Int) {
        viewPager.setCurrentItem(currentItem, true)
    }

    @BindingAdapter("app:offScreenPageLimit")
    @JvmStatic
    fun setOffScreenPageLimit(viewPager: ViewPager,
                              pageLimit: Int) {
        viewPager.offscreenPageLimit = pageLimit
    }
}
