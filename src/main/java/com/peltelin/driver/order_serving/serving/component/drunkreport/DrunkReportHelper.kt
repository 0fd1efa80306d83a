/*
 * Sends a drunk-driving question answer for an order, or fetches drunk-report info for an order,
 * through DrunkReportBiz, and reduces each network reply to one onSuccess or onFailure call on the
 * caller's callback. The companion functions are the entry points and the nested interfaces carry
 * the outcome. A reply counts as success only when it is non-null, its errno is 0 and its data is
 * non-null. The trip-info-page path reuses report and adds a success broadcast through
 * TripInfoPageReportCallback, leaving onFailure to its subclasses.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult
import kotlin.jvm.JvmStatic

/**
 * Drunk report helper.
 */
class DrunkReportHelper private constructor() {
    /**
     * Drunk report result callback.
     */
    interface ReportCallback {
        /**
         * 上报酒驾成功.
         *
         * @param info 数据
         */
        fun onSuccess(info: DrunkReportResult.Data)

        /**
         * 上报酒驾失败
         */
        fun onFailure()
    }

    /**
     * Drunk report request callback.
     */
    interface RequestReportInfoCallback {
        /**
         * 请求酒驾信息成功.
         *
         * @param info 数据
         */
        fun onSuccess(info: DrunkReportInfo.Data)

        /**
         * 请求酒驾信息失败.
         */
        fun onFailure()
    }

    /**
     * Holds the constants and the static entry points; the private constructor means callers use
     * these without creating an instance.
     */
    companion object {
        /**
         * 酒驾上报成功事件.
         */
        internal const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"

        /**
         * Show duration after get the report result.
         */
        internal const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3

        /**
         * Timeout duration of showing loading page.
         */
        internal const val REPORT_LOADING_TIMEOUT = 6000L

        /**
         * Report in trip info page.
         *
         * @param orderId 订单id
         * @param questionId 问题id
         * @param answerType 回答了哪一项
         */
        @JvmStatic
        fun reportTripInfoPage(orderId: String?, questionId: String?, answerType: String, callback: TripInfoPageReportCallback) {
            // TripInfoPageReportCallback is a ReportCallback, so a success here runs its onSuccess
            // and sends the ACTION_TRIP_DRUNK_REPORT_SUCCEED broadcast.
            DrunkReportHelper.report(orderId, questionId, answerType, callback)
        }

        /**
         * 酒驾上报
         *
         * @param orderId      订单id
         * @param questionId   问题id
         * @param answerType   回答了哪一项
         * @param callback     上报回调
         */
        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // If any of the three values is null or empty, the call fails at once without a
            // network request; for example, questionId "" goes straight to onFailure.
            if (TextUtil.isEmpty(orderId) || TextUtil.isEmpty(questionId) || TextUtil.isEmpty(answerType)) {
                BusinessLogger.l().log("", "report cancel")
                callback.onFailure()
                return
            }
            // The non-null assertions cannot throw, because the check above has already returned
            // on any null value.
            DrunkReportBiz.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                // Transport errors become a plain onFailure, and the id and response details are
                // dropped.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onFailure()
                }

                override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                    // A reply with errno 1 still fails even if its data is present; success needs
                    // errno 0 and non-null data.
                    if (result == null || result.errno != 0 || result.data == null) {
                        callback.onFailure()
                    } else {
                        callback.onSuccess(result.data)
                    }
                }
            })
        }

        /**
         * Request drunk report info.
         *
         * @param orderId   订单id
         * @param callback  获取参数回调
         */
        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            // Unlike report, this function does no empty check, so an empty orderId is still sent
            // to requestReportInfo.
            DrunkReportBiz.requestReportInfo(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onFailure()
                }

                override fun onReceiveResponse(id: String?, result: DrunkReportInfo?) {
                    if (result == null || result.errno != 0 || result.data == null) {
                        callback.onFailure()
                    } else {
                        callback.onSuccess(result.data)
                    }
                }
            })
        }
    }

    /**
     * Drunk report result callback in trip info page.
     */
    abstract class TripInfoPageReportCallback : ReportCallback {
        /**
         * The broadcast is the only success effect, so a subclass that overrides onSuccess must
         * call super to keep it.
         */
        override fun onSuccess(info: DrunkReportResult.Data) {
            BroadcastUtil.sendBroadcast(DrunkReportHelper.ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }
}
