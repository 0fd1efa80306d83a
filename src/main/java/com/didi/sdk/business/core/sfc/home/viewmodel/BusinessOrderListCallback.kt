/*
 * Routes an order-list reply to the view model's static handlers, passing along the type given at
 * construction so that one callback class serves several list types.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessOrderListCallback(private val model: SFCMatchOrderListViewModel,
                                private val type: Int) : NetRequestCallback<SFCOrderResponse> {

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        SFCMatchOrderListViewModel.onOrderListError(model, type, response)
    }

    override fun onReceiveResponse(id: String?, response: SFCOrderResponse?) {
        // Only a non-null response with errno 0 counts as success, so a null or non-zero reply
        // reaches the same error handler as a transport failure.
        if (response != null && response.errno == 0) {
            SFCMatchOrderListViewModel.onOrderListSuccess(model,
                type, response)
        } else {
            SFCMatchOrderListViewModel.onOrderListError(model,
                type, response)

        }
    }
}
