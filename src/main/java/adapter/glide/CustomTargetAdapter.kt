/*
 * Forwards each Glide lifecycle and load event for this target to an optional ImageTargetListener,
 * so callers get a loaded resource of type T at a fixed requested size. When the listener is null,
 * only the base class behavior runs.
 */
package adapter.glide

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import o7.ImageTargetListener

/**
 * Width and height are passed straight to CustomTarget as the size Glide loads the resource for.
 */
internal class CustomTargetAdapter<T>(private val callback: ImageTargetListener<T>?, width:Int, height:Int) : CustomTarget<T>(width,height) {
    override fun onDestroy() {
        super.onDestroy()
        callback?.onDestroy()
    }

    /**
     * There is no super call here because CustomTarget leaves this method abstract.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        callback?.onLoadCleared(placeholder)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        callback?.onLoadFailed(errorDrawable)
    }

    override fun onLoadStarted(placeholderDrawable: Drawable?) {
        super.onLoadStarted(placeholderDrawable)
        callback?.onLoadStarted(placeholderDrawable)
    }

    /**
     * The transition is dropped, so the listener receives only the resource.
     */
    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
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
