package com.brarefen.util.fragment

import androidx.fragment.app.Fragment
import com.brarefen.ui.main.browser.BrowserFragment
import com.brarefen.ui.main.home.HomeFragment
import com.brarefen.ui.main.progress.ProgressFragment
import com.brarefen.ui.main.video.VideoFragment
import javax.inject.Inject

/**
 * Home and Progress are the singletons their companions hold, which FloatWindowWrapper and
 * ProgressFragment reach through getInstance().
 */
class FragmentFactoryImpl @Inject constructor() : FragmentFactory {
    override fun createHomeFragment(): Fragment = HomeFragment.getInstance()
    override fun createProgressFragment(): Fragment = ProgressFragment.getInstance()
    override fun createVideoFragment(): Fragment = VideoFragment()
    override fun createBrowserFragment(): Fragment = BrowserFragment.newInstance()
}
