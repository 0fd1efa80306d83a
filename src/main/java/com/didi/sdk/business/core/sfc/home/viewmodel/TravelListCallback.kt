/*
 * Stores the travel list result in sfcData, null on error, and calls onLoadFinished on both paths.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class TravelListCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCTravelResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.sfcData.setTravelList(null)
        viewModel.onLoadFinished()
    }

    override fun onReceiveResponse(id: String?, response: SFCTravelResponse?) {
        // Unlike SfcIndexCallback, errno is not checked, so whatever data arrives, possibly null,
        // is stored as is.
        viewModel.sfcData.setTravelList(response?.data)
        viewModel.onLoadFinished()
    }
}
