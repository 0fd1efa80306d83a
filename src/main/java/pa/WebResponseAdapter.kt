/*
 * Wraps a possibly null platform WebResourceResponse behind the hybrid WebResponse interface,
 * passing every getter and setter straight through. Setters change the wrapped response itself, so
 * anything holding that same object sees the edits. With a null response, setters do nothing and
 * getters return null.
 */
package pa

import android.webkit.WebResourceResponse
import androidx.annotation.RequiresApi
import hybrid.WebResponse
import java.io.InputStream

class WebResponseAdapter(private val origin: WebResourceResponse?) : WebResponse {
    @RequiresApi(21)
    override fun setStatusCodeAndReasonPhrase(statusCode: Int, reasonPhrase: String) {
        // The platform rejects a status code outside 100 to 599 or an empty reason phrase with
        // IllegalArgumentException, which propagates from here.
        origin?.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase)
    }

    override fun getData(): InputStream? {
        return origin?.data
    }

    @RequiresApi(21)
    override fun getStatusCode(): Int {
        // -1 marks a missing wrapped response, since Int has no null.
        return origin?.statusCode ?: -1
    }

    override fun setEncoding(encoding: String?) {
        origin?.encoding = encoding
    }

    @RequiresApi(21)
    override fun getReasonPhrase(): String? {
        return origin?.reasonPhrase
    }

    @RequiresApi(21)
    override fun setResponseHeaders(headers: Map<String, String>?) {
        origin?.responseHeaders = headers
    }

    override fun getEncoding(): String? {
        return origin?.encoding
    }

    override fun setData(data: InputStream?) {
        origin?.data = data
    }

    override fun setMimeType(mimeType: String?) {
        origin?.mimeType = mimeType
    }

    override fun getOrigin(): Any? {
        return origin
    }

    @RequiresApi(21)
    override fun getResponseHeaders(): Map<String, String>? {
        return origin?.responseHeaders
    }

    override fun getMimeType(): String? {
        return origin?.mimeType
    }
}
