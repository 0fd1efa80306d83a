/*
 * Turns the choose-order page network result into view model state. Every outcome first hides the
 * global loading indicator and posts false to the loading LiveData, then posts either the page or
 * null.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 选单页请求回调
 */
class ChooseOrderPageCallback(
        private val model: SFCChooseOrderViewModel
) : NetRequestCallback<SFCChooseOrderResponse> {

    override fun onReceiveResponse(id: String?, response: SFCChooseOrderResponse?) {
        BusinessApi.getLoadingHelper().hideLoading()
        SFCChooseOrderViewModel.loadingLiveData(model).postValue(false)
        // Only a non-null response with errno 0 counts as success, and then no error is shown.
        if (response != null && response.errno == 0) {
            SFCChooseOrderViewModel.pageLiveData(model).postValue(response.page())
        } else {
            SFCChooseOrderViewModel.pageLiveData(model).postValue(null)
            SFCChooseOrderViewModel.showError(model,response?.errmsg)
        }
    }

    /**
     * This is a request-level failure, handled the same way as a failed response: observers see a
     * null page, and errmsg, possibly null, is passed to showError.
     */
    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        BusinessApi.getLoadingHelper().hideLoading()
        SFCChooseOrderViewModel.loadingLiveData(model).postValue(false)
        SFCChooseOrderViewModel.pageLiveData(model).postValue(null)
        SFCChooseOrderViewModel.showError(model,response?.errmsg)
    }

}
