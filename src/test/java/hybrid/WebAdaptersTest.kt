package hybrid

import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import app.hybrid.util.WebViewReleaser
import com.didi.onehybrid.container.FusionWebView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pa.WebResponseAdapter
import wa.WebResponseWrapper
import java.io.ByteArrayInputStream

@RunWith(RobolectricTestRunner::class)
class WebAdaptersTest {

    @Test
    fun responsesAreReadAndChangedThroughTheirWrappers() {
        val origin = WebResourceResponse("text/html", "utf-8", ByteArrayInputStream(byteArrayOf(1)))
        val response: WebResponse = WebResponseWrapper(WebResponseAdapter(origin))
        response.setStatusCodeAndReasonPhrase(404, "Not Found")
        response.setMimeType("text/plain")
        assertEquals(404, origin.statusCode)
        assertEquals("text/plain", origin.mimeType)
        assertEquals("utf-8", response.getEncoding())
        assertEquals(origin, response.getOrigin())
        val empty = WebResponseAdapter(null)
        assertEquals(-1, empty.getStatusCode())
        assertNull(empty.getData())
    }

    @Test
    fun releasingAWebViewDetachesAndDestroysIt() {
        val app = RuntimeEnvironment.getApplication()
        val parent = FrameLayout(app)
        val view = WebView(app)
        parent.addView(view)
        assertTrue(WebViewReleaser.destroyWebView(view))
        assertEquals(0, parent.childCount)
        assertTrue(shadowOf(view).lastLoadedUrl.startsWith("javascript:"))
        assertFalse(WebViewReleaser.destroyWebView(null))
        assertTrue(WebViewReleaser.destroyFusionWebView(FusionWebView(app)))
    }
}
