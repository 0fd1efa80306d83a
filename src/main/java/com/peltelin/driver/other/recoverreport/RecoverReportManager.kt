/*
 * Keeps a persisted record of the serving order ids, their travel id and a last-alive timestamp,
 * and reports that record when the app is launched again. updateCacheByIntoCharge writes the
 * record whenever a serving order appears that is not yet stored. reportTerminateApp reads the
 * record, sends it with the current launch time, and then starts RecoverReportTimer, which keeps
 * refreshing the timestamp. All state is shared through ServingRecoverStorage, and all times are
 * in seconds.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ReportApi
import com.didi.sdk.business.api.ServingSwitch
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

object RecoverReportManager {

    const val TAG = "RecoverReportManager -> "

    @JvmStatic
    fun updateCacheByIntoCharge() {
        if (!RecoverConfig.isRecoverEnabled()) {
            BusinessLogger.getInstance().info(TAG, "updateCacheByIntoCharge apollo == false")
            return
        }
        val orderInfoList = OrderCache.getInstance().orders
        if (orderInfoList.isEmpty()) {
            BusinessLogger.getInstance().info(TAG, "updateCacheByIntoCharge serving order is empty")
            return
        }
        var enableRefresh = false
        var oidsStr = ServingRecoverStorage.getOids()
        val travelId = ServingRecoverStorage.getTravelId()
        // An empty store splits into a single empty entry, so no real order id matches it and
        // every order counts as new.
        val storedOids = oidsStr.split(",")
        // Any serving order whose id is not among the stored ids triggers a rewrite;
        // return@forEach only moves on to the next order.
        orderInfoList.forEach {
            if (!storedOids.contains(it.mOrderId)) {
                enableRefresh = true
                return@forEach
            }
        }
        if (!enableRefresh) {
            BusinessLogger.getInstance().info(TAG, "updateCacheByIntoCharge current all order already exist")
            return
        }
        val currentTravelId: String? = OrderCache.getInstance().getCurrentOrder()?.travelId
        // Same trip: append only the new order ids; otherwise rebuild the list from all serving orders
        if (TextUtil.isEmpty(travelId) || travelId != currentTravelId) {
            // For example, stored "a,b" with travel "t1", a current travel of "t2" and orders a
            // and c give "a,c".
            oidsStr = orderInfoList.joinToString(",") { it.mOrderId }
        } else {
            // For example, stored "a,b" with a matching travel id and orders a and c give "a,b,c".
            val filter = orderInfoList.filter {
                !storedOids.contains(it.mOrderId)
            }
            filter.forEach {
                oidsStr = "$oidsStr,${it.mOrderId}"
            }
        }
        // The timestamp is stored in seconds, the same unit the timer writes and the report sends.
        val lastTime = System.currentTimeMillis() / 1000
        ServingRecoverStorage.setOids(oidsStr)
        ServingRecoverStorage.setTravelId(currentTravelId)
        ServingRecoverStorage.setLastKillTimestamp(lastTime)
        BusinessLogger.getInstance().info(TAG, "更新本地缓存信息（进送驾态）：oids = $oidsStr, travelId = $currentTravelId, lastTime = $lastTime")
    }


    @JvmStatic
    fun reportTerminateApp() {
        if (RecoverConfig.isRecoverEnabled()) {
            if (ServingSwitch.getInstance().isTerminateReportEnabled()) {
                //上报
                val oidStr = ServingRecoverStorage.getOids()
                if (!TextUtil.isEmpty(oidStr)) {
                    val data = HashMap<String, Any>()
                    data["oid"] = oidStr
                    val lastTime = ServingRecoverStorage.getLastKillTimestamp()
                    data["lastkill_timestamp"] = lastTime
                    // The launch time is in seconds, matching lastkill_timestamp, so the two
                    // values can be compared.
                    val launchTime = System.currentTimeMillis() / 1000
                    data["launch_timestamp"] = launchTime
                    ReportApi.getInstance().reportEvent("hh_driver_terminate_app_bt", data)
                    BusinessLogger.getInstance().info(TAG, "上报：oids = $oidStr, lastTime = $lastTime")
                }
                // The timer starts even when no ids were stored and nothing was reported.
                RecoverReportTimer.start()
            }
        }
    }
}
