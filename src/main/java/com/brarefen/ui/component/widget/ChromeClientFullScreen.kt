/*
 * onShowCustomView and onHideCustomView work as a pair around the shared fields. Show saves the
 * page's view, its callback and the window's UI flags, and hide restores them. The context must be
 * an Activity whose decor view is a FrameLayout, because both casts fail otherwise.
 */
package com.brarefen.ui.component.widget

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import com.brarefen.ui.main.browser.BrowserViewModel

/**
 * Reports the load progress to the view model, and shows a page's full-screen view (a video)
 * over the whole window until the page or Back closes it.
 */
class ChromeClientFullScreen(
    private val context: Context,
    private val webView: NestedScrollWebView,
    private val browserViewModel: BrowserViewModel
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * These are the UI flags from before full screen, and onHideCustomView puts them back.
     */
    private var oldSystemUiVisibility = 0

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // WebView reports progress as 0 to 100.
        browserViewModel.progress.set(newProgress)
        super.onProgressChanged(view, newProgress)
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        val decorView = (context as Activity).window.decorView as FrameLayout
        customView = view
        customViewCallback = callback
        oldSystemUiVisibility = decorView.systemUiVisibility
        decorView.addView(
            view,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // With immersive sticky, a swipe shows the bars briefly and they hide again by themselves.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        // Lets holders of the WebView see that full screen is active and call closeFullScreen.
        webView.isFullScreen = true
    }

    override fun onHideCustomView() {
        val decorView = (context as Activity).window.decorView as FrameLayout
        decorView.removeView(customView)
        decorView.systemUiVisibility = oldSystemUiVisibility
        webView.isFullScreen = false
        // Lets the page take its view back. Nulling the callback afterwards means a second hide
        // does not call it again.
        customViewCallback?.onCustomViewHidden()
        customView = null
        customViewCallback = null
    }
}
