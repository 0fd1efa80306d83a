/*
 * Declares a check for whether an intercept is in progress, a nullable listener that receives
 * dialog actions as an int type plus a Bundle, and one Bundle key.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

interface IOrderBoomInterceptBizController {
    interface OnDialogListener {
        fun onDialogAction(type: Int, bundle: Bundle)
    }

    fun isBoomIntercepting(): Boolean

    fun setOnDialogListener(listener: OnDialogListener?)

    companion object {
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }
}
