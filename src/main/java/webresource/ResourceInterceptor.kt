/*
 * Defines the contract for offline resource interceptors: a chain-based intercept that every
 * implementer must provide, plus a deprecated view/request form.
 */
package webresource

import chain.ChainRequest
import chain.ChainResponse
import hybrid.WebRequest
import hybrid.WebResponse
import java.io.IOException
import ra.HybridView

interface ResourceInterceptor {

    @Deprecated(
        message = "replace with " +
                "intercept(chain: Chain): IWebResourceResponse",
        replaceWith = ReplaceWith("intercept(chain: Chain)")
    )
    /**
     * ResourceCacheClient calls this form, so an implementer that overrides only the chain form
     * returns null here and is skipped.
     */
    fun intercept(view: HybridView?, request: WebRequest?): WebResponse? {
        return null
    }

    @Throws(IOException::class)
    fun intercept(chain: Chain): ChainResponse?

    interface Chain {
        fun request(): ChainRequest

        @Throws(Exception::class)
        fun proceed(request: ChainRequest): ChainResponse?

    }
}
