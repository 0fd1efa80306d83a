/*
 * Handles the two buttons of the end-off intercept dialog. The positive click may ask the online
 * state service to end off, depending on the intercept data. Both buttons clear the dialog's
 * showing flag afterwards.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

/**
 * 接单状态服务显示收车拦截弹窗的回调。
 */
internal class EndOffInterceptCallback(private val interceptData: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData) : DialogServiceProvider.DialogCallbackAdapter<Any?>() {
    override fun onPositiveClick(dialogOrderId: String?, response: Any?, key: String?) {
        // Only intercept type 1 goes on to end off; any other type just resets the showing flag.
        if (interceptData.type == 1) {
            OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        }
        EndOffInterveneDialog.setShowing(false)
    }

    override fun onNegativeClick(dialogOrderId: String?, response: Any?, key: String?) {
        EndOffInterveneDialog.setShowing(false)
    }
}
