/*
 * Stores the activity list result in the view model's sfcData and then calls onLoadFinished,
 * whether the request succeeds or fails.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcIndexActsCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCActResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // On error the acts are cleared to null instead of keeping earlier data.
        viewModel.sfcData.setActs(null)
        viewModel.onLoadFinished()
    }

    override fun onReceiveResponse(id: String?, response: SFCActResponse?) {
        viewModel.sfcData.setActs(response?.data)
        viewModel.onLoadFinished()
    }

}
