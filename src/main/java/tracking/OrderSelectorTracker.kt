/*
 * Reports order-selector analytics events through the EventTracker singleton. Each function copies
 * its arguments into a fresh map under fixed snake_case keys and sends it under one fixed event
 * name. The refresh click is the exception: it sends a bare event with no map. The functions share
 * no state and need no call order.
 */
package tracking

import com.didi.sdk.business.api.EventTracker

class OrderSelectorTracker {
    /**
     * 事件标签
     */
    companion object {
        /**
         *  选单大厅
         */
        const val ORDER_SELECTOR_PAGE = "order_selector"

        /**
         * 选单大厅 即时单列表
         */
        const val ORDER_SELECTOR_INSTANT_PAGE = "order_selector_instant_list"

        /**
         * 选单大厅 即时单拦截
         */
        const val ORDER_SELECTOR_INSTANT_INTERCEPT_PAGE =
            "order_selector_instant_intercept"

        /**
         * 页面切换
         * @param status{Int}当前模式
         *
         */
        @JvmStatic
        fun trackPageSwitch(sessionId: String?, status: Int) {

            // A HashMap<String, Any?> accepts the null values that the nullable parameters may
            // carry, so a missing session id is stored as a null entry.
            val params = HashMap<String, Any?>()
            params["session_id"] = sessionId
            // The mode value is passed through as given, with no range check.
            params["status"] = status
            EventTracker.getInstance().trackEvent("hh_choose_order_pg_sw", params)
        }

        /**
         * 刷新
         */
        @JvmStatic
        fun trackRefreshClick() {
            // No session id or other parameters go with this event, unlike every other event here.
            EventTracker.getInstance().trackSimpleEvent("hh_choose_order_refresh_ck")
        }

        /**
         * 卡片切换
         * @param sessionId {String}会话id
         * @param orderId {String}订单id
         * @param orderDispatchType{Int}订单类型
         */
        @JvmStatic
        fun trackCardSwitch(
            sessionId: String?,
            orderId: String?,
            orderDispatchType: Int
        ) {
            val params = HashMap<String, Any?>()
            params["session_id"] = sessionId
            params["order_id"] = orderId
            // The dispatch type is stored under the key "module", so consumers must read it from
            // that key.
            params["module"] = orderDispatchType
            // The card switch, sort icon and sort confirm events add this fixed page label, while
            // the card pick and page leave events do not.
            params["page"] = "选单大厅"
            EventTracker.getInstance().trackEvent("hh_choose_order_card_sw", params)
        }

        /**
         * 卡片抢单点击
         * @param sessionId {String}会话id
         * @param orderId {String}订单id
         * @param orderDispatchType{Int}订单类型
         */
        @JvmStatic
        fun trackCardPickClick(
            sessionId: String?,
            orderId: String?,
            orderDispatchType: Int
        ) {
            val params = HashMap<String, Any?>()
            params["session_id"] = sessionId
            params["order_id"] = orderId
            params["module"] = orderDispatchType
            EventTracker.getInstance().trackEvent("hh_choose_order_card_pick_ck", params)
        }



        /**
         * 页面销毁埋点
         * @param sessionId {String}
         */
        @JvmStatic
        fun trackPageLeave(
            sessionId: String?
        ) {
            val params = HashMap<String, Any?>()
            params["session_id"] = sessionId
            // Page leave carries only the session id.
            EventTracker.getInstance().trackEvent("hh_choose_order_pg_sd", params)
        }



        /**
         * 排序图标点击埋点事件
         */
        @JvmStatic
        fun trackSortIconClick(sessionId: String?) {
            val params = HashMap<String, Any?>()
            params["session_id"] = sessionId
            params["page"] = "选单大厅"
            EventTracker.getInstance().trackEvent("hh_choose_order_sort_icon_ck", params)

        }

        /**
         * 排序确认按钮点击埋点事件
         */
        @JvmStatic
        fun trackSortConfirmClick(sessionId: String?, sortName: String?) {
            val params = HashMap<String, Any?>()
            params["session_id"] = sessionId
            params["sort_name"] = sortName
            params["page"] = "选单大厅"
            EventTracker.getInstance().trackEvent("hh_choose_order_sort_confirm_ck", params)

        }

    }
}
