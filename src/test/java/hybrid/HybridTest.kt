/*
 * Robolectric tests for the hybrid web layer. They cover resource interception with network,
 * memory and disk caching, offline interceptors with hit and miss reporting, the progress
 * indicator with the white-screen check, chained web handlers, and the JS bridge's share and
 * save-image calls. Web clients are driven by calling their callbacks directly with hand-built
 * requests. The bridge does its work on a background scheduler and posts the JavaScript callback
 * to the main looper, so the tests drain both before reading the last evaluated script.
 */
package hybrid

import android.net.Uri
import android.os.Looper
import android.util.Base64
import android.view.View
import android.webkit.WebResourceRequest
import bb.ChainedWebHandler
import chain.ChainRequest
import chain.ChainResponse
import com.didi.onehybrid.business.function.cache.resourceintercept.DiskCache
import com.didi.onehybrid.container.FusionWebView
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.WhiteCheckUtil
import com.didi.sdk.foundation.hybrid.view.HybridContainer
import com.didi.sdk.foundation.hybrid.view.JsCallHandler
import com.didi.sdk.tools.utils.Schedulers
import com.peltelin.driver.MainActivity
import container.HybridContext
import delegate.WebDelegate
import indicator.WebIndicator
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pa.WebResponseAdapter
import ra.HybridView
import webclient.ErrorViewItem
import webresource.ResourceCacheClient
import webresource.ResourceInterceptor
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.time.Duration

/**
 * Builds a minimal WebRequest for a URL with empty request headers and every optional field null.
 * Only the method and the main-frame flag vary between callers.
 */
fun webRequest(url: String, method: String = "GET", mainFrame: Boolean = true) = object : WebRequest {
    override fun getMethod() = method
    override fun getRequestHeaders() = mutableMapOf<String, String>()
    override fun getResponseHeaders() = null
    override fun getRequestBody() = null
    override fun getUrl(): Uri = Uri.parse(url)
    override fun getReferrer() = null
    override fun isForMainFrame() = mainFrame
    override fun isRedirect() = false
    override fun hasGesture() = false
    override fun getTag() = null
}

@RunWith(RobolectricTestRunner::class)
class HybridTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Calls the view's web client interception hook the way the WebView would, for a subresource
     * request. The X-Test header lets the test check that request headers are passed on to the
     * network.
     */
    private fun load(view: FusionWebView, url: String, method: String = "GET") =
        shadowOf(view).webViewClient.shouldInterceptRequest(view, object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(url)
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = method
            override fun getRequestHeaders() = mapOf("X-Test" to "1")
        })

    @Test
    fun pageResourcesComeFromTheNetworkThenFromMemory() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("app()").setHeader("Content-Type", "application/javascript; charset=utf-8"))
            server.enqueue(MockResponse().setResponseCode(404))
            val view = FusionWebView(activity)
            val url = server.url("/app.js").toString()
            val first = load(view, url)!!
            assertEquals("app()", first.data.readBytes().decodeToString())
            // The header says "utf-8", but the response encoding is expected as "UTF-8", so the
            // charset is normalised.
            assertEquals("UTF-8", first.encoding)
            assertEquals("1", server.takeRequest().getHeader("X-Test"))
            assertEquals("app()", load(view, url)!!.data.readBytes().decodeToString())
            // The second load of the same URL is answered without a new request, so the count
            // stays at 1.
            assertEquals(1, server.requestCount)
            assertNull(load(view, server.url("/gone.js").toString()))
            // POSTs and data: URLs return null and send nothing. That is why the count only
            // reaches 2, with the 404 fetch as the only extra request.
            assertNull("a POST loads itself", load(view, url, "POST"))
            assertNull(load(view, "data:text/plain,hi"))
            assertEquals(2, server.requestCount)
            // The fetched script is also written to the disk cache under the key of a ChainRequest
            // for the same URI.
            assertTrue(DiskCache.get(ChainRequest(Uri.parse(url), null).key) != null)
        }
    }

    @Test
    fun offlinePagesServeGetsFromTheirInterceptorsAndReportHits() {
        val served = WebResponseAdapter(null)
        val interceptor = object : ResourceInterceptor {
            // Only the view-and-request intercept method serves a response. The chain variant
            // returns null.
            override fun intercept(view: HybridView?, request: WebRequest?): WebResponse? = served
            override fun intercept(chain: ResourceInterceptor.Chain): ChainResponse? = null
        }
        val info = FusionRuntimeInfo()
        // The first HybridContext argument turns offline serving on. With false, as below, even a
        // GET that an interceptor would serve returns null.
        val client = ResourceCacheClient(HybridContext(true, listOf(interceptor)), info)
        assertSame(served, client.shouldInterceptRequest(null, webRequest("https://h.example/x.js")))
        // A POST is not offered to the interceptors. It returns null and is recorded as a miss.
        assertNull(client.shouldInterceptRequest(null, webRequest("https://h.example/y", "POST")))
        assertEquals(listOf("https://h.example/x.js"), info.hits)
        assertEquals(listOf("https://h.example/y"), info.misses)
        assertNull(ResourceCacheClient(HybridContext(false, listOf(interceptor)), FusionRuntimeInfo())
            .shouldInterceptRequest(null, webRequest("https://h.example/x.js")))
        val missed = FusionRuntimeInfo()
        assertNull(ResourceCacheClient(HybridContext(true, emptyList()), missed).shouldInterceptRequest(null, webRequest("https://h.example/z.js")))
        // With no interceptors, a GET yields null and its URL is recorded exactly once in misses.
        assertEquals("a miss counts once", listOf("https://h.example/z.js"), missed.misses)
    }

    @Test
    fun progressDrivesTheIndicatorAndAFinishedPageIsCheckedForAWhiteScreen() {
        val view = FusionWebView(activity)
        view.loadUrl("https://page.example/")
        val states = mutableListOf<String>()
        // The delegate and the white-screen checker are found through the view's extra data under
        // these keys, so ErrorViewItem reaches them only through the view.
        view.setExtraData("webDelegate", object : WebDelegate {
            override fun onPageLoading() { states += "loading" }
            override fun onPageLoaded(view: HybridView) { states += "loaded" }
        })
        view.setExtraData("whiteChecker", WhiteCheckUtil())
        val indicator = WebIndicator(activity)
        val item = ErrorViewItem(view, indicator, FusionRuntimeInfo())
        // Below 100 the indicator is shown and follows the progress value.
        item.onProgressChanged(view, 40)
        assertEquals(View.VISIBLE, indicator.visibility)
        assertEquals(40, indicator.progress)
        // At 100 the indicator is hidden, and the delegate has heard "loading" followed by
        // "loaded".
        item.onProgressChanged(view, 100)
        assertEquals(View.GONE, indicator.visibility)
        assertEquals(listOf("loading", "loaded"), states)
        // The white-screen check script runs only after a delay, so the main looper is advanced by
        // one second before the evaluated JavaScript is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(view).lastEvaluatedJavascript.contains("whiteCheck"))
        // The indicator is made visible again, so the next assertion shows that a subresource
        // error hides it.
        indicator.visibility = View.VISIBLE
        item.onReceivedResourceError(view, webRequest("https://page.example/a.png", mainFrame = false), object : WebResourceError {
            override fun getErrorCode() = -2
            override fun getDescription() = "net"
            override fun getOrigin() = null
        })
        assertEquals(View.GONE, indicator.visibility)
    }

    @Test
    fun handlersPassEachEventOnToTheNext() {
        val seen = mutableListOf<String>()
        val last = object : ChainedWebHandler() {
            override fun onReceivedTitle(view: HybridView?, title: String?) { seen += "title $title" }
            override fun shouldOverrideUrlLoading(view: HybridView?, url: String?) = url!!.startsWith("tel:")
        }
        // A handler that overrides nothing forwards every event to its next handler. The title
        // therefore reaches the last handler, and the URL decision is the last handler's result.
        val first = object : ChainedWebHandler() {}.apply { setNextHandler(last) }
        first.onReceivedTitle(null, "Pay")
        assertTrue(first.shouldOverrideUrlLoading(null, "tel:110"))
        assertFalse(first.shouldOverrideUrlLoading(null, "https://h.example"))
        // At the end of the chain, with no next handler, a prompt is not consumed and false is
        // returned.
        assertFalse("a prompt with no handler is left to the view", last.onJsPrompt(null, null, null, null, object : JsPromptResult {
            override fun confirm(result: String?) = Unit
            override fun confirm() = Unit
            override fun cancel() = Unit
            override fun getOrigin() = null
        }))
        assertEquals(listOf("title Pay"), seen)
    }

    /**
     * Each bridge gets its own view, loaded with the page URL, because the bridge decides on
     * secure-page handling from that URL.
     */
    private fun bridgeOn(url: String): Pair<FusionWebView, JsCallHandler> {
        val view = FusionWebView(activity)
        view.loadUrl(url)
        return view to JsCallHandler(HybridContainer(activity, view))
    }

    /** Waits for the bridge's work on the background thread, then runs what it posted back. */
    private fun waitForJs(view: FusionWebView): String? {
        val done = CountDownLatch(1)
        // The latch opens only once this task has run on the background scheduler.
        Schedulers.runInBackground { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        // Draining the main looper runs the JavaScript callback the bridge posted back.
        idle()
        return shadowOf(view).lastEvaluatedJavascript
    }

    @Test
    fun theJsBridgeAnswersSharesAndSavesPicturesOnSecurePagesOnly() {
        val (view, bridge) = bridgeOn("https://page.example/share")
        bridge.callWXShare("{\"title\":\"t\"}", "onShared")
        // The share call answers through the named callback with errno 1 and an error message.
        assertEquals("javascript:onShared({\"errno\":1,\"errmsg\":\"WeChat is not available\"});", waitForJs(view))
        val (saveView, saveBridge) = bridgeOn("https://page.example/img")
        val png = Base64.encodeToString(byteArrayOf(1, 2, 3), Base64.NO_WRAP)
        // The image is sent as a base64 data URL of three bytes. The callback JSON carries the
        // path of the saved file, whose length must be 3.
        saveBridge.saveImage("{\"data\":\"data:image/png;base64,$png\"}", "onSaved")
        val answer = org.json.JSONObject(waitForJs(saveView)!!.removePrefix("javascript:onSaved(").removeSuffix(");"))
        assertEquals(3L, File(answer.getString("path")).length())
        val (plainView, plainBridge) = bridgeOn("http://page.example/")
        plainBridge.callWXShare("{}", "onShared")
        // On a plain http page the bridge evaluates no JavaScript at all, so no callback is made.
        assertNull(waitForJs(plainView))
    }
}
