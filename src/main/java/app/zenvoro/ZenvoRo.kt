/*
 * Entry point for image requests: each with overload creates a fresh ImageRequestHost, binds it to
 * one host (support or platform fragment, view, activity, context or FragmentActivity) and returns
 * it for chaining. The internal methods hand built requests to a single GlideProvider, which is
 * chosen once when the object initializes. That provider submits, preloads, loads into an
 * ImageView or target, and applies options. No request state is kept here, and the only shared
 * state is that provider.
 */
package app.zenvoro

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import imageprovider.GlideProvider
import imagetarget.ImageTargetListener
import serviceloader.ServiceLoaders

object ZenvoRo {
    /**
     * Set only by loadProvider. If the loader yields no provider, this field stays uninitialized
     * and every delegating call throws UninitializedPropertyAccessException.
     */
    private lateinit var sBaseProvider: GlideProvider

    /**
     * Runs once, on first access to ZenvoRo, so the provider is in place before any with or
     * internal call proceeds.
     */
    init {
        loadProvider()
    }

    @JvmStatic
    fun with(xFragment: androidx.fragment.app.Fragment): ImageRequestHost {
        val builder = ImageRequestHost()
        return builder.setSupportFragment(xFragment)
    }

    @JvmStatic
    fun with(fragment: Fragment): ImageRequestHost {
        val builder = ImageRequestHost()
        return builder.setFragment(fragment)
    }

    /**
     * 从指定的view获取activity上下文
     */
    @JvmStatic
    fun with(view: View): ImageRequestHost {
        val builder = ImageRequestHost()
        return builder.setView(view)
    }

    /**
     * 也可以从指定的activity获取上下文
     */
    @JvmStatic
    fun with(activity: Activity): ImageRequestHost {
        val builder = ImageRequestHost()
        return builder.setActivity(activity)
    }

    /**
     * 使用context获取上下文
     */
    @JvmStatic
    fun with(context: Context): ImageRequestHost {
        val builder = ImageRequestHost()
        return builder.setContext(context)
    }

    @JvmStatic
    fun withSupportActivity(activity: FragmentActivity): ImageRequestHost {
        val builder = ImageRequestHost()
        return builder.setFragmentActivity(activity)
    }


    internal fun submit(builder: ImageRequestHost) {
        sBaseProvider.submit(builder)
    }

    /**
     * 预加载图片
     */
    internal fun <R> preload(builder: RequestBuilder2<R>) {
        sBaseProvider.preload(builder)
    }

    /**
     * 加载到指定的imageView上
     */
    internal fun <R> loadInto(builder: RequestBuilder2<R>, imageView: ImageView) {
        sBaseProvider.loadInto(builder, imageView)
    }

    private fun loadProvider() {
        //加载全局的GlideType，最后一个加载到的provider生效
        val iterable = ServiceLoaders.load(GlideProvider::class.java)
        // Each iteration overwrites the field, so if the loader yields providers A and then B, B
        // is used.
        for (provider in iterable) {
            sBaseProvider = provider
        }
    }

    /**
     * 加载缩略图
     */
    internal fun <R> submitThumbnail(
        builder: RequestBuilder2<R>,
        targetWrapper: ImageTargetListener<R>
    ) {
        sBaseProvider.loadIntoTarget(builder, targetWrapper)
    }

    internal fun applyOptions(builder: ImageRequestHost) {
        sBaseProvider.applyOptions(builder)
    }

}
