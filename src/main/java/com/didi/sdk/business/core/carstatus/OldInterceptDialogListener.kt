/*
 * Button listener for the old intercept dialog. Each button opens one URL from the status data
 * through Navigator, then dismisses the controller it was given. Cancel uses right_url and confirm
 * uses left_url.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.business.view.dialog.DialogController
import com.didi.sdk.tools.utils.TextUtil

/**
 * 旧版拦截策略中拦截弹窗的弹窗回调，左右按钮分别打开对应的链接。
 */
internal class OldInterceptDialogListener(private val statusData: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData, private val dialog: DialogController, private val context: Context?) : KfDialog.ButtonListener {

    override fun cancel() {
        openUrl(statusData.right_url)
        dialog.dismiss()
    }

    override fun confirm() {
        openUrl(statusData.left_url)
        dialog.dismiss()
    }

    /**
     * Skips navigation without any signal when no context was supplied or the URL is empty. The
     * caller still dismisses the dialog.
     */
    private fun openUrl(url: String) {
        if (context != null) {
            if (!TextUtil.isEmpty(url)) {
                Navigator.getInstance().openUrl(context, url)
            }
        }
    }
}
