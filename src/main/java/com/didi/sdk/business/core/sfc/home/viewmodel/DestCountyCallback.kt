/*
 * Handles the reply to a destination-county request. Either outcome first hides the shared loading
 * indicator. A successful reply posts its county info to the view model's destCountyData, while a
 * transport error or a failed reply shows the server's errmsg.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.AppConfigProvider
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class DestCountyCallback(private val model: SFCMatchOrderListViewModel) : NetRequestCallback<SFCDestCountyResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        BusinessApi.getLoadingHelper().hideLoading()
        AppConfigProvider.getMessenger().showError(response?.errmsg)
    }

    override fun onReceiveResponse(id: String?, response: SFCDestCountyResponse?) {
        BusinessApi.getLoadingHelper().hideLoading()
        // A null response or a non-zero errno counts as failure and shows a possibly null errmsg.
        if (response != null && response?.errno == 0) {
            // The posted value may be null when data or countyInfo is absent.
            model.destCountyData.postValue(response?.data?.countyInfo)
        } else {
            AppConfigProvider.getMessenger().showError(response?.errmsg)
        }
    }

}
