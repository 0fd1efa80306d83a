/*
 * Turns on JavaScript in the given WebView and registers a JsCallHandler for this container under
 * its alias; with a null WebView neither step happens.
 */
package com.didi.sdk.foundation.hybrid.view

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView

/**
 * A web page of the app in its activity; it gives the page the app's JS bridge.
 */
class HybridContainer @SuppressLint("JavascriptInterface") constructor(val activity: Activity?, val webView: WebView?) {
    init {
        webView?.settings?.javaScriptEnabled = true
        webView?.addJavascriptInterface(JsCallHandler(this), JsCallHandler.JsCallHandlerAlias)
    }
}
