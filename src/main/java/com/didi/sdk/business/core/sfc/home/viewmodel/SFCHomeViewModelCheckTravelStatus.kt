/*
 * Asks SFCHomeBiz for a travel's status and reports the outcome to block as a success flag, a
 * travel status and an error message; both callback paths hide the loading dialog before calling
 * block.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

private suspend fun checkTravelStatus(
    travelId: String,
    block: (Boolean, Int?, String?) -> Unit
): Unit {
    SFCHomeBiz.checkTravelStatus(travelId, object : NetRequestCallback<CheckTravelStatusResponse> {
        override fun onReceiveError(id: String?, response: BaseNetResponse?) {
            BusinessApi.dialogManager.hideLoading()
            block(false, null, response?.errmsg)
        }

        override fun onReceiveResponse(id: String?, response: CheckTravelStatusResponse?) {
            BusinessApi.dialogManager.hideLoading()
            // Success requires errno 0, so a null response gives false with a null status and a
            // null message.
            block(response?.errno == 0, response?.data?.travelStatus, response?.errmsg)
        }
    }
    )
}
