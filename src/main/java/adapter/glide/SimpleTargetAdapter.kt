/*
 * Relays Glide target events to an optional ImageTargetListener in the same way as the
 * CustomTarget-based adapter, but builds on SimpleTarget, which takes no explicit size. Every
 * override except onResourceReady runs the base behavior first and then the listener. A null
 * listener leaves only the base behavior.
 */
package adapter.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import o7.ImageTargetListener

/**
 * No size is passed, so SimpleTarget's default size applies.
 */
internal class SimpleTargetAdapter<Z>(private val callback: ImageTargetListener<Z>?) : SimpleTarget<Z>() {
    override fun onDestroy() {
        super.onDestroy()
        callback?.onDestroy()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        super.onLoadCleared(placeholder)
        callback?.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        callback?.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        super.onLoadStarted(placeholder)
        callback?.onLoadStarted(placeholder)
    }

    /**
     * The transition is ignored, and there is no super call.
     */
    override fun onResourceReady(resource: Z, transition: Transition<in Z>?) {
        callback?.onResourceReady(resource)
    }

    override fun onStart() {
        super.onStart()
        callback?.onStart()
    }

    override fun onStop() {
        super.onStop()
        callback?.onStop()
    }
}
