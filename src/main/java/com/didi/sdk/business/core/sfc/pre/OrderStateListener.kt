/*
 * Closes the presenter's fragment whenever the watched order changes; no-change reports are
 * ignored, and a null fragment means nothing happens.
 */
package com.didi.sdk.business.core.sfc.pre

import app.order.OrderInfoProvider
import orderstate.OrderStateWatcher.Callback

class OrderStateListener(private val presenter: SFCTravelBeforeDetailPresenter)
    : Callback {

    override fun onNoChange() {
        // do nothing
    }

    override fun onOrderChanged(order: OrderInfoProvider) {
        presenter.fragment?.finish()
    }
}
