/*
 * Builds and starts image loads into an ImageView. Each entry point gets a request manager from a
 * view, a context or a fragment. It then resolves null options to the companion defaults,
 * configures one request, and attaches it to the view on the main thread. The entry points differ
 * only in where the manager comes from. Options go through Applier in a fixed order: callback,
 * cache mode, optional cross-fade, then shape.
 */
package com.didi.sdk.tools.imageloader.display

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.fragment.app.Fragment
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.didi.sdk.tools.imageloader.ImageLoader.CacheMode
import com.didi.sdk.tools.imageloader.ImageLoader.Callback
import com.didi.sdk.tools.imageloader.ImageLoader.Shape
import com.didi.sdk.tools.utils.Schedulers
import loader.Requests

internal class Display {
    companion object {
        /**
         * Fade is on unless a caller passes useFadeAnim = false; a null value falls back to this.
         */
        private const val USE_FADE_ANIM = true
        /**
         * Used whenever cacheMode is null, so a call that does not specify a mode caches to disk.
         */
        private val DEFAULT_CACHE_MODE = CacheMode.DISK

        /**
         * Inline with a reified type parameter, so the concrete type of res is known at each call
         * site when the request is built.
         */
        internal inline fun <reified ResType : Any> display(
            view: ImageView, res: ResType,
            @DrawableRes @RawRes placeHolder: Int = 0,
            @DrawableRes @RawRes errorHolder: Int = 0,
            callback: Callback? = null,
            cacheMode: CacheMode? = null,
            useFadeAnim: Boolean? = null,
            shape: Shape? = null) {

            // If no manager can be obtained for the view, the call returns silently: nothing is
            // loaded, no placeholder is shown and the callback is not attached.
            val manager = Requests.requestManagerFromView(view) ?: return
            val mode = cacheMode ?: DEFAULT_CACHE_MODE
            val needFadeAnim = useFadeAnim ?: USE_FADE_ANIM

            val request = Requests.loadResource(manager, res).apply {
                // Placeholder and error ids default to 0 and are passed to the request unchanged.
                error(errorHolder)
                placeholder(placeHolder)
                Applier.applyCallback(this, callback)
                Applier.applyCacheMode(this, mode)
                // Example: useFadeAnim = null resolves to true, so a cross-fade transition is
                // added.
                if (needFadeAnim) transition(DrawableTransitionOptions().crossFade())
                Applier.applyShape(this, shape)
            }

            // The request is configured on the calling thread; only into(view) is posted to the
            // main thread, because it touches the view.
            Schedulers.runOnMain { request.into(view) }
        }

        internal inline fun <reified ResType : Any> displayWithContext(
            context: Context,
            view: ImageView,
            res: ResType,
            @DrawableRes @RawRes placeHolder: Int = 0,
            @DrawableRes @RawRes errorHolder: Int = 0,
            callback: Callback? = null,
            cacheMode: CacheMode? = null,
            useFadeAnim: Boolean? = null,
            shape: Shape? = null
        ) {

            // Same flow as display, but the manager comes from the context; a null manager ends
            // the call silently.
            val manager = Requests.requestManagerFromContext(context) ?: return
            val mode = cacheMode ?: DEFAULT_CACHE_MODE
            val needFadeAnim = useFadeAnim ?: USE_FADE_ANIM

            val request = Requests.loadResource(manager, res).apply {
                error(errorHolder)
                placeholder(placeHolder)
                Applier.applyCallback(this, callback)
                Applier.applyCacheMode(this, mode)
                if (needFadeAnim) transition(DrawableTransitionOptions().crossFade())
                Applier.applyShape(this, shape)
            }

            Schedulers.runOnMain { request.into(view) }
        }

        internal inline fun <reified ResType : Any> displayWithFragment(
            fragment: Fragment,
            view: ImageView,
            res: ResType,
            @DrawableRes @RawRes placeHolder: Int = 0,
            @DrawableRes @RawRes errorHolder: Int = 0,
            callback: Callback? = null,
            cacheMode: CacheMode? = null,
            useFadeAnim: Boolean? = null,
            shape: Shape? = null) {

            // The manager comes from the fragment; a null result skips the load.
            val manager = Requests.requestManagerFromFragment(fragment) ?: return
            val mode = cacheMode ?: DEFAULT_CACHE_MODE
            val needFadeAnim = useFadeAnim ?: USE_FADE_ANIM

            val request = Requests.loadResource(manager, res).apply {
                error(errorHolder)
                placeholder(placeHolder)
                Applier.applyCallback(this, callback)
                Applier.applyCacheMode(this, mode)
                if (needFadeAnim) transition(DrawableTransitionOptions().crossFade())
                Applier.applyShape(this, shape)
            }

            Schedulers.runOnMain { request.into(view) }
        }

        /**
         * Takes an already obtained manager and a non-null useFadeAnim, so only cacheMode is
         * resolved, inside the request setup.
         */
        private inline fun <reified ResType : Any> displayWithRequestManager(
            manager: RequestManager,
            view: ImageView,
            res: ResType,
            @DrawableRes @RawRes placeHolder: Int,
            @DrawableRes @RawRes errorHolder: Int,
            callback: Callback?,
            cacheMode: CacheMode?,
            useFadeAnim: Boolean,
            shape: Shape?) {

            val request = Requests.loadResource(manager, res).apply {
                error(errorHolder)
                placeholder(placeHolder)
                Applier.applyCallback(this, callback)
                Applier.applyCacheMode(this, cacheMode ?: DEFAULT_CACHE_MODE)
                if (useFadeAnim) transition(DrawableTransitionOptions().crossFade())
                Applier.applyShape(this, shape)
            }
            Schedulers.runOnMain { request.into(view) }

        }
    }


}
