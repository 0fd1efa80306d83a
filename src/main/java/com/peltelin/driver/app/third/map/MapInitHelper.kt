/*
 * Sets up the map SDK with the application, a fixed source type and a provider of driver info. The
 * provider builds a new info object from the user, city and app-config singletons on every call.
 * The two constants supply the access key and product ID copied into that object.
 */
package com.peltelin.driver.app.third.map

import android.app.Application
import com.didi.map.sug.business.data.SugDriverInfo
import com.didi.sdk.business.api.AppConfigApi
import com.didi.sdk.business.api.CityInfoApi
import com.didi.sdk.business.api.MapApi
import com.didi.sdk.business.api.MapConfig
import com.didi.sdk.business.api.UserInfoApi
import com.didi.sdk.foundation.protobuf.SourceType

/**
 * 地图 SDK 初始化
 *
 * 主要职责：
 * 1. 配置 MapApi（地图 SDK）
 * 2. 提供司机信息给地图 SDK
 */
object MapInitHelper {

    // 地图鉴权 key
    const val MAP_ACCESS_KEY = "YOUR_MAP_ACCESS_KEY"
    // 地图产品 ID
    const val MAP_PRODUCT_ID = 598

    /**
     * 初始化地图 SDK
     */
    @JvmStatic
    fun init(app: Application) {
        // Driver info is not captured here. The lambda calls createDriverInfo each time, so the
        // SDK gets the values the singletons hold when it asks.
        MapApi.getInstance().init(
            MapConfig.Builder()
                .setApplication(app)
                .setSourceType(SourceType.SourceTypeHonghu)
                .setDriverInfoProvider { createDriverInfo() }
                .build()
        )
    }

    /**
     * 给地图 SDK 提供的司机信息
     */
    @JvmStatic
    private fun createDriverInfo(): SugDriverInfo {
        return SugDriverInfo().apply {
            val user = UserInfoApi.getInstance()
            token = user.token
            driverId = user.id
            driverPhoneNum = user.phone
            ticket = user.ticket
            cityName = CityInfoApi.getInstance().cityId
            bizType = AppConfigApi.getInstance().getBizType()
            // roadDestDist is always 3000 and caseId is always "1". Every other field comes from
            // the singletons or the constants.
            roadDestDist = 3000
            accKey = MAP_ACCESS_KEY
            productId = MAP_PRODUCT_ID
            accessKeyId = AppConfigApi.getInstance().getAccessKeyId()
            companyId = AppConfigApi.getInstance().getCompanyId()
            appMarketChannel = AppConfigApi.getInstance().getAppMarketChannel()
            caseId = "1"
            textCursorColor = AppConfigApi.getInstance().getTextCursorColor()
        }
    }
}
