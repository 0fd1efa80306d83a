/*
 * Helpers for a hybrid web view. They add a token to the user agent once, pass analytics events to
 * Omega with a log line, derive a key from a URL and detach a view from its parent. The functions
 * keep no shared state, and each one can be called alone.
 */
package app.hybrid.util2

import android.app.Application
import android.content.MutableContextWrapper
import android.view.View
import android.view.ViewGroup
import com.didi.onehybrid.FusionEngine
import com.didichuxing.omega.sdk.Omega
import java.net.URLDecoder
import logging.HybridLogger
import webview.HybridWebView

fun appendUserAgent(webView: HybridWebView, ua: String) {
    val webSettings = webView.webSettings
    val currentUserAgent = webSettings.userAgentString
    // This is a plain substring test, so repeated calls add the token at most once, and a token
    // already found anywhere in the string is skipped.
    if (currentUserAgent.contains(ua)) {
        HybridLogger.log("append UserAgent is already exist")
        return
    }
    // One space joins the old string and the token, for example "Mozilla/5.0" plus "App/1" gives
    // "Mozilla/5.0 App/1".
    val newUserAgent = "$currentUserAgent $ua"
    HybridLogger.log("append UserAgent before：$currentUserAgent \n  after：$newUserAgent")
    webSettings.userAgentString = newUserAgent
}

fun trackEvent(eventId: String, attrs: Map<String, Any>) {
    HybridLogger.log("Omega trackEvent ：eventId $eventId  attrs size ：${attrs.size}")
    Omega.trackEvent(eventId, attrs)
}

// For HTML pages the decoded URL without its query string is hashed instead of the full URL.
fun getUrlKey(url: String): String {
    // Starts as the raw URL, so a failure inside the runCatching below leaves the original URL as
    // the key input.
    var target = url
    runCatching {
        val mimeType = getMimeType(url) ?: ""
        if (mimeType == "text/html") {
            val decodedUrl = URLDecoder.decode(url, "UTF-8")
            // Only the first "?" counts, so the decoded "a.html?x=1?y" gives "a.html". A URL with
            // no "?" keeps its raw, undecoded form.
            val pos = decodedUrl.indexOf("?")
            if (pos != -1) {
                val spareId = decodedUrl.substring(0, pos)
                runCatching {
                    HybridLogger.log("remove query .... ,mime =$mimeType ,url =$spareId")
                }.onFailure {
                    it.printStackTrace()
                }
                target = spareId
            }
        }
    }.onFailure {
        it.printStackTrace()
    }
    // A null from getMd5Key becomes "", so every such URL then shares the same key.
    return getMd5Key(target) ?: ""
}

fun removeFromParent(childView: View): Boolean {
    return runCatching {
        // A view with no parent counts as already removed and returns true without touching its
        // context.
        if (childView.parent == null) {
            true
        } else {
            if (childView.parent is ViewGroup) {
                (childView.parent as ViewGroup).removeView(childView)
            }
            if (childView.context == null) {
                false
            } else {
                // After detaching, a MutableContextWrapper is pointed at the application from
                // FusionEngine instead of its previous base context.
                if (childView.context is MutableContextWrapper) {
                    val application: Application = FusionEngine.getApplication()
                    (childView.context as MutableContextWrapper).baseContext = application
                }
                true
            }
        }
    }.onFailure {
        HybridLogger.log("removeFormParent is fail ${it.message}")
        it.printStackTrace()
    }.getOrElse { false }

}
