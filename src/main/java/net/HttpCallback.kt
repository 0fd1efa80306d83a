/*
 * Base for download callbacks; subclasses receive the finished Response.
 */
package net

import com.didichuxing.pkg.download.http.Response

/**
 * Told when a download request has finished.
 */
abstract class HttpCallback {
    abstract fun onHttpFinish(response: Response)
}
