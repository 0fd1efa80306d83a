package container

import ra.HybridView
import webresource.ResourceInterceptor

/**
 * Settings of a hybrid page: whether its offline package is on, and the interceptors that serve it.
 */
class HybridContext(
    private val offline: Boolean,
    val offlineInterceptors: List<ResourceInterceptor>?
) {
    /**
     * The view is never consulted. The result is true only when offline is on and a URL is given.
     */
    fun isOffline(view: HybridView?, url: String?) = offline && url != null
}
