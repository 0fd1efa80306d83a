/*
 * Plain holders for a resource the hybrid engine fetches and for its result. The response's
 * encoding, bytes and stream are all nullable, so a response may carry a body in either form or
 * none, and they are read only through the getters.
 */
package vb

import java.io.InputStream

/**
 * A resource the hybrid engine fetches from the network.
 */
class FetchRequest(val url: String, val headers: Map<String, String>)

/**
 * What the engine fetched: status, headers and the body as bytes or a stream.
 */
class FetchResponse(
    val statusCode: Int,
    val reasonPhrase: String,
    val headers: Map<String, String>,
    private val encoding: String?,
    private val bytes: ByteArray?,
    private val inputStream: InputStream?
) {
    fun getEncoding() = encoding
    fun getBytes() = bytes
    fun getInputStream() = inputStream
}
