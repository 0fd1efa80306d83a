/*
 * Turns intercept dialog button clicks into broadcasts. The scheme type is checked first, so
 * scheme type 4 wins whatever the button type is. Any other combination sends nothing.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Intent
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.tools.BroadcastUtil

/**
 * 拦截弹窗按钮点击的回调，按方案类型或按钮类型通知行程结束页。
 */
internal class InterceptViewCallback : DialogServiceProvider.ButtonClickListener {
    override fun onButtonClick(buttonType: Int, schemeType: Int, key: String?) {
        // 方案类型为4时关闭行程结束页，否则按钮类型为2时恢复行程结束页倒计时
        if (schemeType == 4) {
            BroadcastUtil.sendBroadcast(Intent("action_finish_trip_end_page"))
        } else if (buttonType == 2) {
            BroadcastUtil.sendBroadcast(Intent("action_finish_trip_end_page_resume_countdown"))
        }
    }
}
