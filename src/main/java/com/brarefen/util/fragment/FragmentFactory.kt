/*
 * Contract for building the four main tabs' fragments: home, progress, video and browser.
 */
package com.brarefen.util.fragment

import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun createHomeFragment(): Fragment
    fun createProgressFragment(): Fragment
    fun createVideoFragment(): Fragment
    fun createBrowserFragment(): Fragment
}
