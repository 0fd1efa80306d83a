/*
 * Builds web views, reusing a pooled one when the pool has one and otherwise creating a new one.
 */
package ma

import android.content.Context
import android.content.MutableContextWrapper
import bc.Logger
import com.didi.onehybrid.android.core.FusionBaseWebView
import oa.WebViewPool
import ra.HybridView
import ta.WebViewFactory

class FusionWebViewFactory : WebViewFactory {
    private val TAG = "FusionWebViewFactory"
    override fun create(context: Context): HybridView {
        val service = WebViewPool.pool.acquire()
        if (service != null) {
            val viewContext = service.view?.context
            // Pooled views keep a wrapper context, so swapping its base binds the reused view to
            // the caller's context.
            if (viewContext is MutableContextWrapper) {
                viewContext.baseContext = context
            }
        }
        Logger.info(TAG,"web pool is hit " + (service != null))
        return service ?: FusionBaseWebView(MutableContextWrapper(context))
    }
}
