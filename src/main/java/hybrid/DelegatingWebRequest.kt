/*
 * Implements WebRequest by forwarding every getter and flag query to the wrapped delegate,
 * returning its values unchanged and holding no state of its own.
 */
package hybrid

import android.net.Uri
import request.RequestBody

class DelegatingWebRequest(private val delegate: WebRequest) : WebRequest {
    override fun getMethod(): String? {
        return delegate.getMethod()
    }

    override fun getTag(): Any? {
        return delegate.getTag()
    }

    /**
     * Nothing is copied here, so edits made through the returned map act on whatever map the
     * delegate handed back.
     */
    override fun getRequestHeaders(): MutableMap<String, String>? {
        return delegate.getRequestHeaders()
    }

    override fun getResponseHeaders(): MutableMap<String, String>? {
        return delegate.getResponseHeaders()
    }

    override fun getRequestBody(): RequestBody? {
        return delegate.getRequestBody()
    }

    override fun getUrl(): Uri? {
        return delegate.getUrl()
    }

    override fun getReferrer(): String? {
        return delegate.getReferrer()
    }

    override fun isForMainFrame(): Boolean {
        return delegate.isForMainFrame()
    }

    override fun isRedirect(): Boolean {
        return delegate.isRedirect()
    }

    override fun hasGesture(): Boolean {
        return delegate.hasGesture()
    }
}
