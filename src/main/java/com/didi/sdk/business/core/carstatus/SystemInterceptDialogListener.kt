/*
 * Single-button listener for the system intercept dialog, where only confirm acts. It notifies the
 * optional callback with null arguments, opens the button URL when it is not empty, and dismisses
 * the dialog.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.business.view.dialog.DialogController
import com.didi.sdk.tools.utils.TextUtil

/**
 * 接单状态服务显示系统拦截弹窗的弹窗回调。
 */
internal class SystemInterceptDialogListener(
    private val buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
    private val callback: DialogServiceProvider.DialogCallback<Any?>?,
    private val activity: Activity,
    private val dialog: DialogController
) : KfDialog.ButtonListener {

    override fun cancel() {
        //不需要处理
    }

    override fun confirm() {
        // Null button info skips both the callback and navigation, yet the dismissal at the end
        // still runs.
        buttonInfo?.let {
            val clickEvent = it.clickEvent
            callback?.onPositiveClick(null, null, null)
            if (!TextUtil.isEmpty(it.url)) {
                Navigator.getInstance()
                    .openUrl(activity, it.url)
            }
        }
        dialog.dismiss()
    }


}
