/*
 * A serializable holder whose card height starts at 0; setCardHeight writes it and cardHeight
 * reads it back.
 */
package com.didi.sdk.business.core.sfc.pre.model

import java.io.Serializable

/**
 * The carpool pre-trip detail, with the height its card takes on screen.
 */
class SFCTravelBeforeDetailInfo : Serializable {
    private var height = 0
    val cardHeight get() = height

    fun setCardHeight(height: Int) {
        this.height = height
    }
}
