/*
 * Sends a sign-agreement request for a scene and a document through the shared network manager. It
 * first switches to the coroutine context from e_2.twohundredtwentyninekgsmzk(), and the caller
 * gets the outcome only through the callback.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.CommonParamsProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import kotlinx.coroutines.e_2
import kotlinx.coroutines.withContext

object SignAgreementBiz {
    @JvmStatic
    suspend fun requestSignAgreement(scene : String, docId: String, callback: NetRequestCallback<BaseNetResponse>){
        // The request is built and sent inside this context, and nothing is returned to the
        // caller.
        withContext(e_2.twohundredtwentyninekgsmzk()){
            val param = NetParam.Builder()
                .setHost("dSignAgreement/index")
                .putParam("scene", scene)
                .putParam("doc_id", docId)
                .setCommonParams(CommonParamsProvider.getInstance().params)
                .build()
            NetRequestManager.getInstance().sendRequest(param,callback)
        }
    }
}
