/*
 * Dispatches an InterceptParam's intercept model by its numeric type to one UI action and returns
 * whether that type was handled. Types 1–3 show a dialog with boomParams and the param's extra, 4
 * opens interruptUrl, 5 starts face verification, and 7 requests audio-record permission. Any
 * other type, missing data, or an invalid activity yields false.
 */
package com.didi.sdk.business.core.carstatus.common

import androidx.fragment.app.FragmentActivity

import com.didi.sdk.business.api.ActivityLifecycleManager
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.BusinessContext
import com.didi.sdk.business.api.FaceVerify
import com.didi.sdk.business.api.FaceVerifyManager
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.tools.utils.ActivityUtil
import com.didi.sdk.tools.utils.TextUtil

object CommonInterceptProcessor {

    @JvmStatic
    fun intercept(param: InterceptParam?): Boolean {
        // The return inside apply leaves intercept itself, so the final false is reached only when
        // param or its interceptModel is null.
        param?.interceptModel?.apply {
            // Falls back to the lifecycle manager's top activity when the business context returns
            // null.
            val top = BusinessContext.getInstance().getCurrentActivity() ?: ActivityLifecycleManager.getInstance().getTopActivity()

            var isHandle = true
            when (type) {
                1, 2, 3 -> {
                    val boomParams = this.boomParams ?: return false
                    if (ActivityUtil.isInvalid(top)) return false
                    BusinessApi.getInstance().showBoomDialog(top!!, boomParams, param.extra)
                }
                4 -> {
                    val data = otherData
                    if (TextUtil.isEmpty(data?.interruptUrl) ||
                            ActivityUtil.isInvalid(top)) return false
                    Navigator.getInstance().openUrl(top!!, data?.interruptUrl ?: "")
                }
                5 -> {
                    val model = otherData ?: return false
                    val service = FaceVerifyManager.getInstance()
                    // A bizCode of zero or below is replaced, so for example -1 becomes 80000.
                    val params = FaceVerify.Params.Builder().bizCode(model.bizCode.let { if (it > 0) it else 80000 }) //默认80000
                            .sessionId(model.faceSession)
                            .build()
                    // Verification runs asynchronously: intercept returns true at once, and the
                    // result reaches faceVerifyCallback later if one is set; this type does not
                    // check top.
                    service.startVerify(params) { result ->
                        param.faceVerifyCallback?.onResult(result.isSuccess)
                    }
                }
                7 -> {
                    if (ActivityUtil.isInvalid(top)) return false
                    AudioRecordService.getInstance().requestRecordPermission(top as? FragmentActivity, null)
                }
                else -> {
                    isHandle = false
                }
            }
            return isHandle
        }
        return false
    }
}
