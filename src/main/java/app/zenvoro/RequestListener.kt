/*
 * Callbacks for an R request, one for a ready resource and one for a GlideWrapperException; both
 * return Boolean.
 */
package app.zenvoro

import com.didi.nav.driving.glidewrapper.exception.GlideWrapperException

interface RequestListener<R> {
    fun onResourceReady(resource: R?, model: Any?, isFirstResource: Boolean): Boolean

    fun onException(e: GlideWrapperException?, model: Any?, isFirstResource: Boolean): Boolean
}
