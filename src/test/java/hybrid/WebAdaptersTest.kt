/*
 * Checks that releasing a web view detaches it from its parent, loads a javascript: URL into it
 * and reports success. It also checks that null reports false and that the FusionWebView variant
 * also succeeds.
 */
package hybrid

import android.webkit.WebView
import android.widget.FrameLayout
import app.hybrid.util.WebViewReleaser
import com.didi.onehybrid.container.FusionWebView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebAdaptersTest {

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
