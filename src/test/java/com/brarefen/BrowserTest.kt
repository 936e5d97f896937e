/*
 * Robolectric tests of the browser tab inside MainActivity. They cover typed text turning into a
 * URL or a search, the start-page lists and suggestions, the grey and coloured states of the video
 * button, home tiles opening pages, and the order in which Back unwinds full screen, history and
 * tabs. browserTab() closes the first guide and switches to the browser tab, and type() drives the
 * address bar the way a keyboard would.
 */
package com.brarefen

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebChromeClient
import android.widget.TextView
import com.brarefen.data.local.model.Suggestion
import com.brarefen.ui.main.browser.BrowserFragment
import com.brarefen.ui.main.home.HomeFragment
import com.brarefen.ui.main.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    @After
    fun stopSite() {
        Host.endActivities()
        Site.stop()
    }

    private fun browserTab(): Pair<MainActivity, BrowserFragment> {
        val main = Host.startMain()
        main.onBackPressed() // closes the initial guide
        main.dataBinding.bottomBar.selectedItemId = R.id.tab_browser
        // Lets the tab switch and fragment transactions run before the fragment is looked up.
        Host.idle()
        return main to main.supportFragmentManager.fragments.filterIsInstance<BrowserFragment>().first()
    }

    /** Taps the address bar, types [text] and presses the keyboard's Go key. */
    private fun type(browser: BrowserFragment, text: String) {
        val bar = browser.dataBinding.etSearch
        bar.performClick()
        bar.setText(text)
        // The bar turns Go into Enter down and up, sent to the focused view.
        bar.onEditorAction(EditorInfo.IME_ACTION_GO)
        // Runs the posted work so the WebView shadow has recorded the URL before the caller
        // asserts.
        Host.idle()
    }

    private fun loaded(browser: BrowserFragment) = shadowOf(browser.dataBinding.webview).lastLoadedUrl

    @Test
    fun typedUrlOrWordsLoadThePageWithProgress() {
        val (main, browser) = browserTab()
        val b = browser.dataBinding
        assertEquals(1, main.dataBinding.viewPager.currentItem)
        assertEquals(View.VISIBLE, b.gvWebsites.visibility)

        // An unserved loopback address, because only the URL handed to the WebView is checked.
        type(browser, "http://127.0.0.1:9/page.html")
        assertEquals("http://127.0.0.1:9/page.html", loaded(browser))
        assertEquals(View.VISIBLE, b.webview.visibility)
        assertEquals(View.GONE, b.gvWebsites.visibility)
        val client = shadowOf(b.webview).webViewClient
        // Nothing loads in the shadow WebView, so the page callbacks are driven by hand. Start
        // shows the progress bar; finish hides it and writes the URL back into the bar.
        client.onPageStarted(b.webview, b.webview.url, null)
        Host.idle()
        assertEquals(View.VISIBLE, b.progressBar.visibility)
        client.onPageFinished(b.webview, b.webview.url)
        Host.idle()
        assertEquals(View.GONE, b.progressBar.visibility)
        assertEquals("http://127.0.0.1:9/page.html", b.etSearch.text.toString())

        // Plain words become a search query with the space encoded as a plus. A bare host gains an
        // https scheme.
        type(browser, "funny cats")
        assertEquals("https://www.google.com/search?q=funny+cats", loaded(browser))
        type(browser, "example.com")
        assertEquals("https://example.com", loaded(browser))
    }

    @Test
    fun startPageListsServerTopPagesAndWebsitesAndSuggestionsFollowTheText() {
        // The stub server supplies the top pages the start list fetches. It is destroyed in
        // finally even if an assertion fails.
        val server = StubServer.start()
        try {
            val (_, browser) = browserTab()
            val b = browser.dataBinding
            // The top pages arrive asynchronously, so the test waits until the adapter holds four.
            assertTrue(Host.waitFor { b.rvTopPages.adapter!!.itemCount == 4 })
            assertEquals(2, b.gvWebsites.adapter.count)

            b.etSearch.performClick()
            b.etSearch.setText("daily")
            Host.idle()
            val suggestions = b.etSearch.adapter
            // Suggestions for "daily": the typed text itself, then the matching website.
            assertEquals(listOf("daily", "https://www.dailymotion.com"), (0 until suggestions.count).map { (suggestions.getItem(it) as Suggestion).content })
            b.ivClearRefresh.performClick()
            assertEquals("", b.etSearch.text.toString())

            // Position 2 of the top pages opens the same site the suggestion above pointed to.
            b.rvTopPages.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            Host.idle()
            assertEquals("https://www.dailymotion.com", loaded(browser))
            assertEquals(View.VISIBLE, b.webview.visibility)
            b.ivHome.performClick()
            Host.idle()
            assertEquals(View.GONE, b.webview.visibility)
            assertEquals(View.VISIBLE, b.gvWebsites.visibility)
        } finally {
            server.destroy()
        }
    }

    @Test
    fun pageWithVideoShowsColouredButtonThatQueuesItsVideo() {
        // The tests below expect page.html to hold a video with poster.jpg and words.html to hold
        // none. The root URL gets a trailing slash here.
        val base = Site.start() + "/"
        val (main, browser) = browserTab()
        val b = browser.dataBinding
        type(browser, base + "page.html")
        // Right after the load, the grey button shows and the coloured one hides, because the
        // extractor has not answered yet.
        Host.loadPage(b.webview)
        assertTrue(b.fabGray.isOrWillBeShown)
        assertTrue(b.fab.isOrWillBeHidden)

        // The button turns coloured once the extractor finds the page's video.
        assertTrue(Host.waitFor { b.fab.isOrWillBeShown })
        assertTrue(b.fabGray.isOrWillBeHidden)
        // Refresh reloads the page; the extractor's answer for it is kept, so the button stays.
        b.ivClearRefresh.performClick()
        assertEquals(1, shadowOf(b.webview).reloadInvocations)
        Host.loadPage(b.webview)
        assertTrue(b.fab.isOrWillBeShown)
        // Tapping the coloured button queues the video on the main view model's download event and
        // moves the pager to index 2, the progress tab.
        b.fab.performClick()
        Host.idle()
        val queued = main.mainViewModel.downloadVideoEvent.value!!
        assertEquals(base + "page.html", queued.originalUrl)
        assertTrue(queued.title, queued.title.startsWith("Clip page"))
        assertEquals(base + "poster.jpg", queued.thumbnail)
        assertEquals(2, main.dataBinding.viewPager.currentItem)
    }

    @Test
    fun greyButtonSaysWaitThenNoVideoFound() {
        val base = Site.start() + "/"
        val (main, browser) = browserTab()
        val b = browser.dataBinding
        type(browser, base + "words.html")
        Host.loadPage(b.webview)
        // While the extractor is still working, the grey button only shows a wait toast.
        b.fabGray.performClick()
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_message)
        assertEquals(main.getString(R.string.wait_to_find_video_resource), toast.text.toString())

        val noVideo = main.getString(R.string.no_video_resource_found)
        // Taps again on each check until the extractor has finished and the tap shows the no-video
        // dialog instead of the toast.
        assertTrue(Host.waitFor {
            b.fabGray.performClick()
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString() == noVideo
        })
        assertFalse(b.fab.isOrWillBeShown)
        assertEquals(null, main.mainViewModel.downloadVideoEvent.value)
    }

    @Test
    fun homeWebsiteTileOpensItInTheBrowserTab() {
        val main = Host.startMain()
        main.onBackPressed()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        val browser = main.supportFragmentManager.fragments.filterIsInstance<BrowserFragment>().first()
        // The second tile of the home grid. Opening it switches to the browser tab at index 1 and
        // loads the tile's site there.
        val tile = home.dataBinding.gvWebsites.getChildAt(1)
        assertEquals("Vimeo", tile.findViewById<TextView>(R.id.tv_name).text.toString())
        tile.performClick()
        Host.idle()
        assertEquals(1, main.dataBinding.viewPager.currentItem)
        assertEquals("https://www.vimeo.com", loaded(browser))
        assertEquals(View.VISIBLE, browser.dataBinding.webview.visibility)
    }

    @Test
    fun backLeavesFullScreenFirstThenWalksBackThenHome() {
        val (main, browser) = browserTab()
        val web = browser.dataBinding.webview
        // Two pages give the WebView a history to walk back through.
        for (page in listOf("http://127.0.0.1:9/a.html", "http://127.0.0.1:9/b.html")) {
            type(browser, page)
            Host.loadPage(web)
        }
        // The page's video asks for full screen, as a WebView does through its chrome client.
        val video = View(main)
        // Set when the app leaves full screen through the callback.
        var hidden = false
        shadowOf(web).webChromeClient.onShowCustomView(video, object : WebChromeClient.CustomViewCallback {
            override fun onCustomViewHidden() {
                hidden = true
            }
        })
        // Full screen puts the video view straight into the window's decor view.
        val decor = main.window.decorView as ViewGroup
        assertEquals(decor, video.parent)

        // The first Back leaves full screen: it takes the view out and calls onCustomViewHidden,
        // and the page stays on b.html.
        main.onBackPressed()
        Host.idle()
        assertEquals(null, video.parent)
        assertTrue(hidden)
        assertEquals("http://127.0.0.1:9/b.html", web.url)

        // The next Back steps back in page history while staying on the browser tab.
        main.onBackPressed()
        Host.idle()
        assertEquals("http://127.0.0.1:9/a.html", web.url)
        assertEquals(1, main.dataBinding.viewPager.currentItem)

        // With no history left, Back closes the page to the start grid.
        main.onBackPressed()
        Host.idle()
        assertEquals(View.GONE, web.visibility)
        assertEquals(View.VISIBLE, browser.dataBinding.gvWebsites.visibility)

        // Only then does Back move the pager to the home tab at index 0.
        main.onBackPressed()
        Host.idle()
        assertEquals(0, main.dataBinding.viewPager.currentItem)
    }
}
