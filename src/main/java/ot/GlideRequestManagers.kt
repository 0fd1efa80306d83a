/*
 * Creates Glide request managers from a fragment, a context or a view, and returns null instead
 * when the host is being removed, is detached, or is an activity that ActivityStateUtils rejects.
 * Callers get a manager from one of the three factories, null-check it, then pass it with any
 * resource to loadResource to get a Drawable request builder. No state is kept between calls.
 */
package ot

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.didi.sdk.tools.utils.ActivityStateUtils
import java.io.File

class GlideRequestManagers {

    companion object {
        internal fun requestManagerFromFragment(fragment: Fragment): RequestManager? {
            // A fragment that is being removed or is not added gives null, so no Glide request is
            // tied to a fragment without a live host.
            return if (fragment.isRemoving || !fragment.isAdded) null else Glide.with(fragment)
        }

        internal fun loadResource(reqManager: RequestManager, res: Any): RequestBuilder<Drawable> {
            var reqBuilder: RequestBuilder<Drawable>
            // Each branch smart-casts res so that the matching typed load overload is chosen, and
            // anything else goes to load(Any). For example, 5 is an Int and takes load(Int).
            if (res is String) {
                reqBuilder = reqManager.load(res)
            } else if (res is Int) {
                reqBuilder = reqManager.load(res)
            } else if (res is File) {
                reqBuilder = reqManager.load(res)
            } else if (res is Uri) {
                reqBuilder = reqManager.load(res)
            } else if (res is ByteArray) {
                reqBuilder = reqManager.load(res)
            } else if (res is Bitmap) {
                reqBuilder = reqManager.load(res)
            } else if (res is Drawable) {
                reqBuilder = reqManager.load(res)
            } else {
                reqBuilder = reqManager.load(res)
            }
            return reqBuilder
        }

        internal fun requestManagerFromContext(context: Context): RequestManager? {
            // If unwrapping gives null, the whole call returns null without calling Glide.with.
            return unwrapActivityContext(context)?.let {
                // The branches differ only in static type, which chooses the FragmentActivity,
                // Activity or Context overload of Glide.with.
                when (it) {
                    is FragmentActivity -> {
                        Glide.with(it)
                    }
                    is Activity -> {
                        Glide.with(it)
                    }
                    else -> Glide.with(it)
                }
            }
        }

        // Resolves the activity behind the context; null when that activity is rejected by ActivityStateUtils.
        private fun unwrapActivityContext(context: Context): Context? {
            return when (context) {
                is Activity -> {
                    return if (ActivityStateUtils.isActivityInvalid(context)) null else context
                }
                is ContextWrapper -> {
                    // Only one wrapper level is checked, so a wrapper whose base is another
                    // wrapper is returned unchanged.
                    return when (context.baseContext) {
                        is Activity -> {
                            (if (ActivityStateUtils.isActivityInvalid(context.baseContext as? Activity)) null else context.baseContext)
                        }
                        else -> context
                    }
                }
                else -> {
                    context
                }
            }
        }

        internal fun requestManagerFromView(view: View): RequestManager? {
            return when {
                // A view that is not attached to a window yields null.
                view.isAttachedToWindow -> {
                    return Glide.with(view)
                }
                else -> {
                    null
                }
            }
        }
    }
}
