/*
 * Callbacks for an image load: placeholder at start, an error drawable or the resource at the end,
 * clearing, plus lifecycle start, stop and destroy.
 */
package o7

import android.graphics.drawable.Drawable

/**
 * Told what happens to an image load aimed at a target.
 */
interface ImageTargetListener<T> {
    fun onLoadStarted(placeholder: Drawable?)
    fun onLoadFailed(errorDrawable: Drawable?)
    fun onResourceReady(resource: T)
    fun onLoadCleared(placeholder: Drawable?)
    fun onStart()
    fun onStop()
    fun onDestroy()
}
