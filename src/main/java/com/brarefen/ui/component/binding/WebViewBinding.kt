/*
 * Binding adapters that configure a WebView from layout attributes: the URL to load, the
 * JavaScript switch, a JavaScript interface name, and the page and chrome clients. Each one skips
 * its work when the bound value is null, so an unset attribute keeps the WebView's current
 * setting.
 */
package com.brarefen.ui.component.binding

import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import android.webkit.WebView
import androidx.databinding.BindingAdapter

object WebViewBinding {
    @BindingAdapter("app:loadUrl")
    @JvmStatic
    fun loadUrl(
        webView: WebView,
        url: String?
    ) {
        // Empty strings are skipped as well as null, so binding an empty URL does not reload or
        // clear the page.
        if(url != null && url.isNotEmpty()) {
            webView.loadUrl(url)
        }
    }

    @BindingAdapter("app:javaScriptEnabled")
    @JvmStatic
    fun javaScriptEnabled(
        webView: WebView,
        isEnabled: Boolean?
    ) {
        if(isEnabled != null) {
            // false switches JavaScript off. Only null is ignored.
            webView.settings.javaScriptEnabled = isEnabled
        }
    }

    @BindingAdapter("app:addJavascriptInterface")
    @JvmStatic
    fun addJavascriptInterface(
        webView: WebView,
        name: String?
    ) {
        if(name != null) {
            // The object exposed to page scripts is the view's Context, registered under the bound
            // name.
            webView.addJavascriptInterface(webView.context, name)
        }
    }

    @BindingAdapter("app:webViewClient")
    @JvmStatic
    fun webViewClient(
        webView: WebView,
        webViewClient: WebViewClient?
    ) {
        if(webViewClient != null) {
            webView.webViewClient = webViewClient
        }
    }

    @BindingAdapter("app:webChromeClient")
    @JvmStatic
    fun webChromeClient(
        webView: WebView,
        webChromeClient: WebChromeClient?
    ) {
        if(webChromeClient != null) {
            webView.webChromeClient = webChromeClient
        }
    }
}
