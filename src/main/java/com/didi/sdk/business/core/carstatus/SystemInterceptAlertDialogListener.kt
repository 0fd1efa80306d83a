/*
 * Two-button listener for the system intercept dialog. Each button reads its own button info,
 * notifies the optional callback with all-null arguments, and opens that button's URL when one is
 * present. It then dismisses the dialog in every case.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.business.view.dialog.DialogController
import com.didi.sdk.tools.utils.TextUtil

/**
 * 接单状态服务显示系统拦截弹窗时两个按钮的弹窗回调。
 */
internal class SystemInterceptAlertDialogListener(
    private val buttonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
    private val callback: DialogServiceProvider.DialogCallback<Any?>?,
    private val activity: Activity,
    private val dialog: DialogController,
    private val cancelButtonInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?
) : KfDialog.ButtonListener {
    /**
     * Cancel reads cancelButtonInfo and reports onNegativeClick. Confirm reads buttonInfo and
     * reports onPositiveClick.
     */
    override fun cancel() {
        // Without cancel button info, neither the callback nor navigation runs, but the dialog is
        // still dismissed below.
        cancelButtonInfo?.let {
            val clickEvent = it.clickEvent
            callback?.onNegativeClick(null, null, null)
            if (!TextUtil.isEmpty(it.url)) {
                Navigator.getInstance()
                    .openUrl(activity, it.url)
            }
        }
        dialog.dismiss()
    }

    override fun confirm() {
        buttonInfo?.let {
            val clickEvent = it.clickEvent
            // The callback fires before navigation, so it is notified of the click even when the
            // URL is empty.
            callback?.onPositiveClick(null, null, null)
            if (!TextUtil.isEmpty(it.url)) {
                Navigator.getInstance()
                    .openUrl(activity, it.url)
            }
        }
        dialog.dismiss()
    }
}
