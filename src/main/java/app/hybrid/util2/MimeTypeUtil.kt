package app.hybrid.util2

import android.webkit.MimeTypeMap

/**
 * MIME types of web resources.
 */
object MimeTypeUtil {

    /** The MIME type the url's file extension names, or null. */
    @JvmStatic
    fun getMimeType(url: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url).lowercase())
}
