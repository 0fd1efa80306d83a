/*
 * Holds references to a single Android host (context, activity, fragment activity, support or
 * platform fragment, view) and builds image requests from them. Setters return the same instance
 * so calls can be chained. Every builder method creates a new RequestBuilder2 and passes all six
 * references in the same order. attach and detach hand this instance to ImageRequestManager, and
 * reset nulls every reference.
 */
package app.zenvoro

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File

class ImageRequestHost {

    var context: Context? = null
        private set
    var activity: Activity? = null
        private set
    var fragmentActivity: FragmentActivity? = null
        private set
    /**
     * Private, unlike the other references; it is read through supportFragment().
     */
    private var xFragment: Fragment? = null
    var fragment: android.app.Fragment? = null
        private set
    var view: View? = null
        private set


    fun supportFragment(): Fragment? = xFragment

    /**
     * Setting one reference leaves the others untouched, so several can be set at once and all are
     * passed on.
     */
    fun setContext(context: Context): ImageRequestHost {
        this.context = context
        return this
    }

    fun setActivity(activity: Activity): ImageRequestHost {
        this.activity = activity
        return this
    }

    fun setSupportFragment(xFragment: Fragment): ImageRequestHost {
        this.xFragment = xFragment
        return this
    }

    fun setFragment(fragment: android.app.Fragment): ImageRequestHost {
        this.fragment = fragment
        return this
    }

    fun setFragmentActivity(activity: FragmentActivity): ImageRequestHost {
        this.fragmentActivity = activity
        return this
    }

    fun setView(view: View): ImageRequestHost {
        this.view = view
        return this
    }

    /**
     * 绑定
     */
    fun attach() {
        ImageRequestManager.attach(this)
    }


    /**
     * A new builder is made on each call; a null url is passed through as-is before loadDrawable()
     * runs.
     */
    fun load(url: String?): RequestBuilder2<Drawable> {
        return RequestBuilder2<Drawable>(context, activity, fragmentActivity, xFragment, fragment, view).apply { load(url); loadDrawable() }
    }

    fun loadDrawable(): RequestBuilder2<Drawable> = RequestBuilder2<Drawable>(context, activity, fragmentActivity, xFragment, fragment, view).apply { loadDrawable() }

    fun asFile(): RequestBuilder2<File> = RequestBuilder2<File>(context, activity, fragmentActivity, xFragment, fragment, view).apply { asFile() }

    fun asDrawable(): RequestBuilder2<Drawable> = RequestBuilder2<Drawable>(context, activity, fragmentActivity, xFragment, fragment, view).apply { asDrawable() }

    fun asBitmap(): RequestBuilder2<Bitmap> = RequestBuilder2<Bitmap>(context, activity, fragmentActivity, xFragment, fragment, view).apply { asBitmap() }

    /**
     * 清空所有绑定的引用
     */
    fun reset() {
        // Builders created after this call receive six nulls.
        context = null
        activity = null
        fragmentActivity = null
        xFragment = null
        fragment = null
        view = null
    }

    fun detach() {
        // Passes this instance to ImageRequestManager.submit; no reference is cleared here.
        ImageRequestManager.submit(this)

    }


}
