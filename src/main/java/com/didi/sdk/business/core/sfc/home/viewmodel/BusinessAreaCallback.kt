/*
 * Handles the reply to a business-area request. Either outcome first hides the shared loading
 * indicator. A successful reply posts its area list to the view model's businessAreaData, while a
 * transport error or a failed reply shows the server's errmsg instead.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.AppConfigProvider
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class BusinessAreaCallback(private val model: SFCMatchOrderListViewModel) : NetRequestCallback<SFCBusinessAreaResponse> {
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        BusinessApi.getLoadingHelper().hideLoading()
        AppConfigProvider.getMessenger().showError(response?.errmsg)
    }

    override fun onReceiveResponse(id: String?, response: SFCBusinessAreaResponse?) {
        BusinessApi.getLoadingHelper().hideLoading()
        // Success needs both a non-null response and errno 0, so a null reply goes to the error
        // branch with a null errmsg.
        if (response != null && response.errno == 0) {
            // The posted list may itself be null when data or areaList is absent.
            model.businessAreaData.postValue(response?.data?.areaList)
        } else {
            AppConfigProvider.getMessenger().showError(response?.errmsg)
        }
    }

}
