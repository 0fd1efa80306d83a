/*
 * Mutable answer to a resource request: code can read, or replace, its status and reason, mime
 * type, encoding, headers and body stream before the page gets it.
 */
package hybrid

import java.io.InputStream

/**
 * A web resource answer, whatever web view made it.
 */
interface WebResponse : Callback {
    fun getStatusCode(): Int
    fun getReasonPhrase(): String?
    fun setStatusCodeAndReasonPhrase(statusCode: Int, reasonPhrase: String)
    fun getMimeType(): String?
    fun setMimeType(mimeType: String?)
    fun getEncoding(): String?
    fun setEncoding(encoding: String?)
    fun getResponseHeaders(): Map<String, String>?
    fun setResponseHeaders(headers: Map<String, String>?)
    fun getData(): InputStream?
    fun setData(data: InputStream?)
}
