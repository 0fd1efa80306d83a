/*
 * Declares the image-loading operations a service implementation must provide: loading a request
 * into an ImageView or a listener target, preloading, applying options to a host, and releasing
 * it.
 */
package n7

import android.widget.ImageView
import app.zenvoro.ImageRequestHost
import app.zenvoro.RequestBuilder2
import o7.ImageTargetListener
import uz.ServiceInterface

/**
 * 图片加载框架 接口
 */
@ServiceInterface
interface ImageLoader {

    fun <R> loadInto(requestBuilder: RequestBuilder2<R>, imageView: ImageView)

    fun applyOptions(builder: ImageRequestHost)

    fun <R> preload(builder: RequestBuilder2<R>)

    fun <R> loadIntoTarget(builder: RequestBuilder2<R>, targetWrapper: ImageTargetListener<R>)

    fun release(builder: ImageRequestHost)
}
