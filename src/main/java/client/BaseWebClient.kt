/*
 * An open base whose interception hook returns null, meaning no substitute answer is given.
 */
package client

import hybrid.WebRequest
import hybrid.WebResponse
import ra.HybridView

/**
 * Base of the hybrid web view's client: requests load from the network unless overridden.
 */
open class BaseWebClient {
    open fun shouldInterceptRequest(view: HybridView?, request: WebRequest?): WebResponse? = null
}
