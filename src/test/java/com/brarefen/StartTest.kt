/*
 * Robolectric tests of app start and tab navigation. SplashActivity opens MainActivity after about
 * three seconds, and MainActivity starts on the first of four tabs. The initial guide shows on
 * first launch only, and the bottom bar, view pager and back button stay in step.
 */
package com.brarefen

import android.view.View
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.ui.main.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @After
    fun end() = Host.endActivities()

    @Test
    fun splashOpensMainOnHomeWithFourTabsAndTheGuideOnFirstLaunchOnly() {
        val splash = Host.open(SplashActivity::class.java).get()
        // The first idle of 2900 ms leaves the splash running, and 200 ms more finishes it, so the
        // hand-off falls between 2.9 and 3.1 seconds of main-looper time.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS)
        assertFalse(splash.isFinishing)
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertTrue(splash.isFinishing)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)

        val main = Host.startMain(intent)
        assertEquals(0, main.dataBinding.viewPager.currentItem)
        val menu = main.dataBinding.bottomBar.menu
        assertEquals(listOf(R.id.tab_settings, R.id.tab_browser, R.id.tab_progress, R.id.tab_video), (0 until menu.size()).map { menu.getItem(it).itemId })
        assertEquals(R.id.tab_settings, main.dataBinding.bottomBar.selectedItemId)
        assertEquals(View.VISIBLE, main.dataBinding.viewGuideInitial.root.visibility)

        // A second MainActivity in the same test has the guide hidden, so the first-launch state
        // outlives the first activity.
        val again = Host.startMain()
        assertEquals(View.INVISIBLE, again.dataBinding.viewGuideInitial.root.visibility)
    }

    @Test
    fun bottomBarAndBackMoveBetweenTabs() {
        val main = Host.startMain()
        assertEquals(View.VISIBLE, main.dataBinding.viewGuideInitial.root.visibility)
        // While the guide is shown, back only hides it and does not leave the app.
        main.onBackPressed()
        Host.idle()
        assertEquals(View.INVISIBLE, main.dataBinding.viewGuideInitial.root.visibility)
        assertFalse(shadowOf(main).isTaskMovedToBack)

        main.dataBinding.bottomBar.selectedItemId = R.id.tab_progress
        Host.idle()
        assertEquals(2, main.dataBinding.viewPager.currentItem)

        // Back from tab 2 returns to tab 0 and reselects that tab's bottom-bar item.
        main.onBackPressed()
        Host.idle()
        assertEquals(0, main.dataBinding.viewPager.currentItem)
        assertEquals(R.id.tab_settings, main.dataBinding.bottomBar.selectedItemId)

        // Moving the pager directly updates the bottom bar too, which is the other direction of
        // the sync.
        main.dataBinding.viewPager.currentItem = 3
        Host.idle()
        assertEquals(R.id.tab_video, main.dataBinding.bottomBar.selectedItemId)

        main.onBackPressed()
        Host.idle()
        // From tab 3 the first back goes to tab 0. On tab 0, one more back still keeps the task in
        // front, and only the press after it moves the task back.
        main.onBackPressed()
        Host.idle()
        assertFalse(shadowOf(main).isTaskMovedToBack)
        main.onBackPressed()
        Host.idle()
        assertTrue(shadowOf(main).isTaskMovedToBack)
    }
}
