/*
 * Callback contract for payment-method clicks that also reports sign-guide model changes and
 * clicks on a guide item with its position.
 */
package com.kf.universal.pay.onecar.view.listener

import androidx.annotation.Nullable
import com.kf.universal.pay.sdk.method.model.SignGuideModel

/**
 * on click listener for sign guide.
 */
interface OnPayWithGuideSignListener : OnPayMethodClickListener {
    fun onSignGuideChanged(@Nullable signGuideModel: SignGuideModel)
    fun onGuideSignClick(position:Int,guideModel: SignGuideModel, isLast:Boolean)
}
