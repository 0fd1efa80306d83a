/*
 * Callback for the start-off intercept dialog. Only the positive button is overridden here, and it
 * asks the online state service to start off.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService

/**
 * 接单状态服务显示开车拦截弹窗的回调。
 */
internal class StartOffInterceptCallback : DialogServiceProvider.DialogCallbackAdapter<Any?>() {
    override fun onPositiveClick(dialogOrderId: String?, response: Any?, key: String?) {
        OnlineStateBusinessService.getInstance().startOff()
    }
}
