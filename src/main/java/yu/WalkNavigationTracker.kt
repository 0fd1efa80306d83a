/*
 * Sends a walk-navigation event to Omega with an optional order id and one of the status codes
 * below. The event name or page_id comes from the entrance scene.
 */
package yu

import com.didichuxing.omega.sdk.Omega
import java.util.HashMap

object WalkNavigationTracker {

    const val STATUS_LOCATION_FAILED = 1 // 定位失败
    const val STATUS_OVER_DISTANCE_LIMIT = 2 // 超过距离限制
    const val STATUS_REQUEST_FAILED = 3 // 请求失败
    const val STATUS_RESULT_STRAIGHT_LINE = 4 // 成功结果直线
    const val STATUS_RESULT_CURVE = 5 // 成功结果曲线
    const val STATUS_NO_RESULT = 6 // 无结果


    fun track(orderId: String?, status: Int, entranceScene: String) {
        val map = HashMap<String, Any>()
        // 透传orderId
        if (!orderId.isNullOrBlank()) {
            map["orderId"] = orderId
        }
        // 透传status
        map["status"] = status
        // 打点
        var eventName = "map_walk_navigation_sw"
        // on_trip and order_end replace the event name, while call_wait and wait_pick keep it and
        // add page_id. Any other scene sends the default name with no page_id.
        when (entranceScene) {
            "on_trip" -> {
                eventName = "map_dropoff_walk_navigation_sw"
            }

            "call_wait" -> {
                map["page_id"] = "callwait"
            }

            "wait_pick" -> {
                map["page_id"] = "pickwait"
            }

            "order_end" -> {
                eventName = "map_finish_walk_navigation_sw"
            }
        }
        Omega.trackEvent(eventName, map)
    }
}
