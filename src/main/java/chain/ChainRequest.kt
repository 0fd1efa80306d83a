/*
 * Carries a url, its headers and its source through the interceptors.
 */
package chain

import android.net.Uri
import java.security.MessageDigest

/**
 * A web resource request going down the interceptor chain; its key is the MD5 of its url.
 */
class ChainRequest(val url: Uri?, val headers: Map<String, String>?, val webRequest: Source? = null) {

    /**
     * The key is the lowercase hex MD5 of the url's UTF-8 bytes, two digits per byte and 32 in
     * all. A null url gives an empty key, which DiskCache.put ignores.
     */
    val key: String = url?.toString()?.let { u ->
        MessageDigest.getInstance("MD5").digest(u.toByteArray()).joinToString("") { "%02x".format(it) }
    }.orEmpty()

    /** The page load the request belongs to, with its record. */
    class Source(val loadRecord: LoadRecord?)
}
