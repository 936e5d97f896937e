package com.brarefen.ui.component.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The browser's WebView. isFullScreen is true while its chrome client shows a page's video full
 * screen; closeFullScreen leaves that view.
 */
class NestedScrollWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    var isFullScreen = false

    fun closeFullScreen() {
        webChromeClient?.onHideCustomView()
    }
}
