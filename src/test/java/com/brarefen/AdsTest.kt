/*
 * Robolectric tests of the ad layer: EeveeApp's single instance and its component registry,
 * EeveeAdmob's per-app instance and how it reports native-ad failures, and the first-launch
 * bookkeeping in MainActivity that decides whether to request an app-open ad. Each test starts
 * with no EeveeApp instance and no recorded app-open unit, and closes its activities afterwards.
 */
package com.brarefen

import android.content.Context
import app.core.EeveeAppImpl
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.nornetec.eevee.EeveeApp
import com.nornetec.eevee.EeveeOptions
import com.nornetec.eevee.admob.EeveeAdmob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val options = EeveeOptions.Builder().setApplicationId("eevee-sample").setApiKey("11111111").build()

    @After
    fun end() = Host.endActivities()

    @Before
    fun noAppYet() {
        // These statics would otherwise carry from one test into the next, because initializeApp
        // keeps the first instance it creates.
        EeveeAppImpl.instance = null
        AppOpenAd.lastAdUnitId = null
    }

    @Test
    fun eeveeAppKeepsOneInstanceAndTheFirstComponent() {
        assertEquals(IllegalStateException::class.java, runCatching { EeveeApp.getInstance() }.exceptionOrNull()?.javaClass)
        val activity = Host.open(android.app.Activity::class.java).get()
        val app = EeveeApp.initializeApp(activity, options)
        // A second initializeApp with different options returns the first instance instead of
        // replacing it.
        assertSame(app, EeveeApp.initializeApp(activity, EeveeOptions.Builder().setApplicationId("other").setApiKey("2").build()))
        assertSame(app, EeveeApp.getInstance())

        assertNull(app.get(String::class.java))
        app.registerComponent(String::class.java, "first")
        // A second registration for the same type is ignored, so the first value stays.
        app.registerComponent(String::class.java, "second")
        assertEquals("first", app.get(String::class.java))

        val admob = EeveeAdmob.getInstance(app)
        assertSame(admob, EeveeAdmob.getInstance(app))
        assertSame(admob, app.get(EeveeAdmob::class.java))

        val failures = mutableListOf<LoadAdError>()
        admob.setNativeAd("native-unit", {}, null, object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) { failures += error }
        })
        assertEquals(1, failures.size) // the native ad loader's answer reaches the caller's listener
    }

    @Test
    fun firstLaunchStoresTheDayAndAnotherDayAsksForAnAppOpenAd() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("DATA", Context.MODE_PRIVATE)
        Host.startMain()
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        assertEquals(today, prefs.getInt("fisrt_start_yday", -1))
        assertNull(AppOpenAd.lastAdUnitId)

        // Stores a day that can never equal today: day 365 maps to 1 and day 100 maps to 101, so
        // the second start sees a different day.
        prefs.edit().putInt("fisrt_start_yday", today % 365 + 1).commit()
        // Clears the app instance so the second start initializes the ad library again.
        EeveeAppImpl.instance = null
        val main = Host.startMain()
        assertEquals(main.APP_OPEN_AD_UNIT_ID, AppOpenAd.lastAdUnitId)
    }
}
