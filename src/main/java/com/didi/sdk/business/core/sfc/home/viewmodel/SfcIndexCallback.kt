/*
 * Sends a usable index response to handleIndexResponse unless it matches the cached index; any
 * failure clears the index, posts null to indexLiveData and finishes loading.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.Gson

class SfcIndexCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCIndexResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.loadingLiveData.postValue(true)
        viewModel.sfcData.setIndex(null)
        viewModel.indexLiveData.postValue(null)
        viewModel.onLoadFinished()
    }

    override fun onReceiveResponse(id: String?, response: SFCIndexResponse?) {
        // A non-null response whose errno is not 0, or whose data is null, also goes through
        // onReceiveError.
        if (response != null && response.errno == 0 && response.data != null) {
            // Only handle the response when its serialized content differs from the cached index
            if (Gson().toJson(viewModel.sfcData.getIndex()) != Gson().toJson(response.data)) {
                // When the JSON matches, nothing is posted here and onLoadFinished is not called.
                viewModel.handleIndexResponse(response)
            }
        } else {
            onReceiveError(id, response)
        }
    }
}
