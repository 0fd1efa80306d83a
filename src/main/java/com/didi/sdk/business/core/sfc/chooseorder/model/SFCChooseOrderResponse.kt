/*
 * Keeps the page as raw JSON, and page() returns data unchanged, or null when it is absent.
 */
package com.didi.sdk.business.core.sfc.chooseorder.model

import com.didi.sdk.foundation.net.BaseNetResponse
import com.google.gson.JsonElement

/**
 * The choose-order page, as the server sends it.
 */
class SFCChooseOrderResponse : BaseNetResponse() {
    var data: JsonElement? = null

    fun page() = data
}
