/*
 * Fetches the carpool route plan for a travel id, shows a loading indicator while the request
 * runs, and passes the returned list to a listener while also storing it in a companion-level list
 * shared by all instances. An instance keeps the travel id and listener set by start, which must
 * run first. requestRouteList pairs each network call with a TimeOutUtil, and a callback that
 * arrives once the timer reports a timeout returns without acting. Responses rejected by
 * checkResponse, and network errors, open a retry dialog that sends the same request again.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class RoutePlanUtil {
    private var travelId: String? = null
    private var routePlanListener: RoutePlanListener? = null

    interface RoutePlanListener {
        fun onRouteListReceived(routePlan: List<NRoutePlanData>?)
    }

    companion object {
        /**
         * Shared by every instance and starts as an empty list; each accepted response replaces
         * it, and setRouteList may also set it to null.
         */
        private var routeList: List<NRoutePlanData>? = ArrayList() // 行程列表

        const val TAG = "RoutePlanUtil =>"
        @Synchronized
        @JvmStatic
        fun getRouteList(): List<NRoutePlanData>? {
            return routeList
        }

        @JvmStatic
        fun setRouteList(routeList: List<NRoutePlanData>?) {
            Companion.routeList = routeList
        }
    }

    /**
     * Both fields are set before the request because requestRouteList and the retry dialog read
     * them later; calling start again replaces them for any later retry.
     */
    fun start(context: Activity, travelId: String?, callback: RoutePlanListener?) {
        this.travelId = travelId
        this.routePlanListener = callback
        requestRouteList(context)
    }


    private fun showRetryDialog(activity: Activity) {
        val dialogInfo = DialogServiceProvider.DialogInfo.Builder()
            .setTitle(activity.getString(R.string.hh_travel_route_plan_fail_dialog_title))
            .setContent(activity.getString(R.string.hh_travel_route_plan_fail_dialog_content))
            .setCancelable(false)
            .addButton(
                DialogServiceProvider.DialogInfo.DialogButtonInfo.Builder()
                    .setText(activity.getString(R.string.retry))
                    .setHighlight(true)
                    .setType(1)
                    .build()
            )
            .build()
        // The dialog cannot be cancelled and has only the retry button, so any other button type
        // leaves the request unretried.
        BusinessApi.getInstance()
            .showDialog(
                activity,
                dialogInfo
            ) { type, _, _ ->
                // the retry button has type 1
                if (type == 1) requestRouteList(activity)
            }
    }


    private fun requestRouteList(activity: Activity) {
        // A new timer is created for each attempt, so every retry is timed separately.
        val util = TimeOutUtil()
        // A null or empty id is only logged: no loading is shown, the listener is not called and
        // no dialog appears.
        if (TextUtil.Companion.isEmpty(travelId)) {
            BusinessLogger.getInstance()
                .log(TAG, "travelId == null")
            return
        }
        BusinessApi.getInstance().showLoading()
        val requestCallback = object : NetRequestCallback<QueryRoutePlanningResponse?> {
            override fun onReceiveResponse(
                id: String?,
                response: QueryRoutePlanningResponse?
            ) {
                // Loading is dismissed before the timeout check, so a late reply still clears the
                // indicator.
                BusinessApi.getInstance().dismissLoading()
                if (util.isTimeOut()) {
                    return
                }
                util.cancel()
                if (!checkResponse(response)) {
                    showRetryDialog(activity)
                    return
                }
                val routeList: List<NRoutePlanData>? = response?.data?.list
                // The list is stored before the listener runs, so a listener that calls
                // getRouteList sees the new list.
                setRouteList(routeList)
                routePlanListener?.onRouteListReceived(routeList)
                BusinessLogger.getInstance().log(
                    TAG, "routePlan size = " + routeList?.size
                )
            }

            override fun onReceiveError(id: String?, baseNetResponse: BaseNetResponse?) {
                BusinessApi.getInstance().dismissLoading()
                // The error is logged before the timeout check, so failures that arrive late are
                // still recorded.
                val errno = baseNetResponse?.errno
                val errmsg = baseNetResponse?.errmsg
                BusinessLogger.getInstance().log(
                    TAG,
                    "RoutePlanUtil onReceiveError： errno = $errno， errmsg = $errmsg"
                )
                if (util.isTimeOut()) {
                    return
                }
                util.cancel()
                showRetryDialog(activity)
            }
        }
        util.start(requestCallback)
        RequestHttpBiz().requestRoutePlan(travelId!!, requestCallback)
    }

    /**
     * Returns true only when the response is non-null, its list is non-empty, errno is 0 and the
     * first entry's oid is present in OrderCache; for example, a three-entry list whose first oid
     * is not cached returns false and leads to the retry dialog.
     */
    private fun checkResponse(response: QueryRoutePlanningResponse?): Boolean {
        val routeList: List<NRoutePlanData>? = response?.data?.list
        if (response == null || routeList.isNullOrEmpty()) {
            BusinessLogger.getInstance()
                .log(TAG, "onReceiveResponse：routeList is null")
            return false
        }
        val errno = response.errno
        val errmsg = response.errmsg
        if (errno != 0) {
            BusinessLogger.getInstance().log(
                TAG, "onReceiveResponse：errno = $errno， errmsg = $errmsg"
            )
            return false
        }
        // Only the first entry's oid is checked against the cache; the other entries are not
        // looked up.
        val currentOid = routeList.first().oid
        val currentOrder = OrderCache.getInstance().getOrder(currentOid)
        if (currentOrder == null) {
            BusinessLogger.getInstance().log(
                TAG, "onReceiveResponse：routeList not same oid"
            )
            return false
        }
        return true
    }
}
