/*
 * Keeps the chosen place and hides the selector view it was given. selectChild and dismiss are
 * separate calls, so choosing a place does not close the selector by itself.
 */
package com.didi.sdk.business.core.sfc.home.view.fragment.order

import android.view.View
import com.didi.sdk.business.core.sfc.home.model.Address

/**
 * The place the order list is filtered by, and the selector it is picked in.
 */
class AddressPresenter(private val selector: View) {
    var selected: Address? = null
        private set

    fun selectChild(address: Address) {
        selected = address
    }

    fun dismiss() {
        selector.visibility = View.GONE
    }
}
