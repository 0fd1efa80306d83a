/*
 * Starts the pre-cancel travel info request for travelId, with results handled by
 * PreCancelTravelInfoCallback bound to model.
 */
package com.didi.sdk.business.core.sfc.chooseorder.viewmodel

import com.didi.sdk.business.core.sfc.chooseorder.api.SFCChooseOrderBiz

internal suspend fun getPreCancelTravelInfo(
    travelId: String,
    model: SFCChooseOrderViewModel
) {
    SFCChooseOrderBiz.fetchPreCancelTravelInfo(travelId,PreCancelTravelInfoCallback(model))
}
