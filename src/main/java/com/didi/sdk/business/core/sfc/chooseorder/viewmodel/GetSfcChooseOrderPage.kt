/*
 * Starts the choose-order page request for travelId, and ChooseOrderPageCallback then posts the
 * outcome into model's LiveData.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderBiz

internal suspend fun getSfcChooseOrderPage(
    travelId: String,
    model: SFCChooseOrderViewModel
) {
    SFCChooseOrderBiz.fetchChooseOrderPage(
        travelId,
        ChooseOrderPageCallback(model)
    )
}
