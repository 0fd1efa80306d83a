/*
 * Builds and sends the POST request that fetches scene card data for one order. The request uses
 * the server base URL with host dGetSceneCard and ThreadType.MAIN, carries the order id and
 * current city id, and reports a SceneCardResponse through the caller's callback.
 */
package com.peltelin.driver.order_serving.serving.component.scenecard.net

import com.didi.sdk.business.api.CityInfoProvider
import com.didi.sdk.business.api.ServerConfigService
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.serving.component.scenecard.model.SceneCardResponse

class SceneCardRequest {

    /**
     * 请求场景卡片接口
     */
    fun requestSceneCard(orderId: String?, callback: NetRequestCallback<SceneCardResponse>): Any? {
        // orderId goes to putParam as given, null included, and city_id is read from
        // CityInfoProvider on each call.
        val param = NetParam.Builder().setBaseUrl(ServerConfigService.getInstance().getBaseUrl())
            .setHost("dGetSceneCard")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("oid", orderId)
            .putParam("city_id", CityInfoProvider.getInstance().getCityId())
            .build()
        // The value from sendRequest is returned unchanged, while the response itself comes back
        // through callback.
        return NetRequestManager.getInstance().sendRequest(param, callback)
    }
}
