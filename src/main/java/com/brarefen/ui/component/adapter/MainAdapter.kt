/*
 * Pager adapter that maps a fixed set of four positions to fragments built by FragmentFactory. The
 * positions are taken from FragmentType.
 */
package com.brarefen.ui.component.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.brarefen.util.fragment.FragmentFactory

class MainAdapter(
    fm: FragmentManager,
    private val fragmentFactory: FragmentFactory
) :
    FragmentPagerAdapter(fm) {

    /**
     * The count of 4 covers FragmentType indices 0 to 3. Adding a page means changing both this
     * number and the when below.
     */
    override fun getCount(): Int {
        return 4
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment for the position is already held by
     * the FragmentManager, so the factory is not called on every page swipe.
     */
    override fun getItem(position: Int): Fragment {

        // Position 0 yields the home fragment; Browser (1) and any unmatched position fall
        // through to the browser fragment.
        return when {
            position == FragmentType.getHome() -> {
                fragmentFactory.createHomeFragment()
            }
            position == FragmentType.getProgress() -> {
                fragmentFactory.createProgressFragment()
            }
            position == FragmentType.getVideo() -> {
                fragmentFactory.createVideoFragment()
            }
            else -> {
                fragmentFactory.createBrowserFragment()
            }
        }
    }
}
