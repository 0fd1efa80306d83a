/*
 * Builds and sends analytics events for the map page where a passenger picks a drop-off point. It
 * also covers the search tips bar on the pick-up, destination and waypoint pages. Each companion
 * function copies the user id and other fields from a PoiSelectParam into a new HashMap and passes
 * it to Omega.trackEvent under a fixed event id. Nullable strings go through orEmpty, so every key
 * a function writes is present, except page_id in the two tips bar functions. No state is kept
 * between calls, so the functions can run in any order.
 */
package dropoff

import com.sdk.poibase.PoiSelectParam
import com.didichuxing.omega.sdk.Omega

/**
 * All members live in the companion object, so callers write DropoffMapTracker.trackPageEnter(...)
 * without an instance.
 */
class DropoffMapTracker {
    /**
     * 下车点选择地图页埋点统一处理
     */
    companion object {

        // 点击POI区域
        val DROPOFF_MAP_PAGE_TYPE_POINT = 2

        // 拖动地图
        val DROPOFF_MAP_PAGE_TYPE_DRAG = 3

        // 进入页面
        fun trackPageEnter(param: PoiSelectParam<*, *>) {
            val params: MutableMap<String, Any> = HashMap()
            // The uid is null when getUserInfoCallback is null, and it is then sent as an empty
            // passenger_id.
            val uid = param.getUserInfoCallback?.uid
            params["passenger_id"] = uid.orEmpty()
            Omega.trackEvent("map_wyc_select_dropoff_map_page_en", params)
        }

        // 退出页面
        fun trackPageExit(param: PoiSelectParam<*, *>?, pub_page_duration: Long) {
            val params: MutableMap<String, Any> = HashMap()
            // The param itself may be null here, unlike in the other functions, and that case also
            // gives an empty passenger_id.
            val uid = param?.getUserInfoCallback?.uid
            params["passenger_id"] = uid.orEmpty()
            // The duration is divided by 1000.0f and sent as a Float, so 2500 becomes 2.5.
            params["pub_page_duration"] = pub_page_duration / 1000.0f
            Omega.trackEvent("map_wyc_select_dropoff_map_page_ex", params)
        }

        // 点击POI
        fun trackPoiClick(
            param: PoiSelectParam<*, *>,
            dropoff_map_page_type: Int,// 页面点击位置（2：点击POI位置,3：拖动地图）
            click_type: Int,
            poi_id: String?,
            poi_name: String?,
            query: String?,// 搜索框中用户输入的内容
            searchid: String?
        ) {
            val params: MutableMap<String, Any> = HashMap()
            val uid = param.getUserInfoCallback?.uid
            params["passenger_id"] = uid.orEmpty()
            // The parameter comment expects DROPOFF_MAP_PAGE_TYPE_POINT (2) or
            // DROPOFF_MAP_PAGE_TYPE_DRAG (3), but any Int is sent as given without a check.
            params["dropoff_map_page_type"] = dropoff_map_page_type
            params["click_type"] = click_type
            params["poi_id"] = poi_id.orEmpty()
            params["poi_name"] = poi_name.orEmpty()
            params["query"] = query.orEmpty()
            params["searchid"] = searchid.orEmpty()
            Omega.trackEvent("map_wyc_select_dropoff_map_page_poi_ck", params)
        }

        // 搜索提示栏展示
        fun trackSugTipsBarSwitch(param: PoiSelectParam<*, *>, searchId: String?, is_have_search_button: Boolean) {
            val params: MutableMap<String, Any> = HashMap()
            // Only address types 1, 2 and 5 set page_id. Any other type sends the event with no
            // page_id key at all.
            when (param.addressType) {
                1 -> {
                    params["page_id"] = "indvpickup" //起点页面
                }

                2 -> {
                    params["page_id"] = "indvdestination" //终点页面
                }

                5 -> {
                    params["page_id"] = "waypoint" //途径点页面
                }
            }
            val entrancePageId = param.entrancePageId
            params["entrance_page_id"] = entrancePageId.orEmpty()
            val uid = param.getUserInfoCallback?.uid
            // These tips bar events put the user id under passager_id, while the drop-off map
            // events use passenger_id, so a query must match the key for each event.
            params["passager_id"] = uid.orEmpty()
            // The Boolean is sent as the Int 1 or 0, not as true or false.
            params["is_have_search_button"] = if (is_have_search_button) 1 else 0
            params["searchid"] = searchId.orEmpty()
            Omega.trackEvent("map_wyc_sug_tipsbar_sw", params)
        }

        // 搜索提示栏点击
        fun trackSugTipsBarClick(param: PoiSelectParam<*, *>, searchId: String?) {
            val params: MutableMap<String, Any> = HashMap()
            // This is the same page_id mapping as in trackSugTipsBarSwitch, so a new address type
            // must be added to both.
            when (param.addressType) {
                1 -> {
                    params["page_id"] = "indvpickup" //起点页面
                }

                2 -> {
                    params["page_id"] = "indvdestination" //终点页面
                }

                5 -> {
                    params["page_id"] = "waypoint" //途径点页面
                }
            }
            val entrancePageId = param.entrancePageId
            params["entrance_page_id"] = entrancePageId.orEmpty()
            val uid = param.getUserInfoCallback?.uid
            params["passager_id"] = uid.orEmpty()
            params["searchid"] = searchId.orEmpty()
            Omega.trackEvent("map_wyc_sug_tipsbar_ck", params)
        }

        // 确认下车点
        fun trackDropoffConfirm(
            param: PoiSelectParam<*, *>,
            dropoff_map_page_type: Int,
            poi_id: String?,
            poi_name: String?,
            dropoff_id: String,
            dropoff_name: String,
            searchid: String?
        ) {
            val params: MutableMap<String, Any> = HashMap()
            val uid = param.getUserInfoCallback?.uid
            params["passenger_id"] = uid.orEmpty()
            params["dropoff_map_page_type"] = dropoff_map_page_type
            params["poi_id"] = poi_id.orEmpty()
            params["poi_name"] = poi_name.orEmpty()
            // dropoff_id and dropoff_name are non-null parameters and are sent unchanged, while
            // the nullable poi and search fields fall back to empty strings.
            params["dropoff_id"] = dropoff_id
            params["dropoff_name"] = dropoff_name
            params["searchid"] = searchid.orEmpty()
            Omega.trackEvent("map_wyc_select_dropoff_map_page_dropoff_confirm_ck", params)
        }

        // 停靠点吸附类型统计
        fun trackDropoffMove(
            param: PoiSelectParam<*, *>,
            pin_current_dropoff_id: String?,// 当前标注停靠点对应的poiid，可为空字符串
            pin_current_dropoff_name: String?,//字符串，当前标注停靠点对应的poi名
            current_card_opt_num: String?,//：当前卡片哪一个位置的poi对应的标注，可为空字符串
            move_reason: String?,
            absorb_type: String?,
            searchid: String?
        ) {
            val params: MutableMap<String, Any> = HashMap()
            val uid = param.getUserInfoCallback?.uid
            params["passenger_id"] = uid.orEmpty()
            val callerId = param.callerId
            // Only the move event adds caller_id, taken from param.callerId and sent as empty when
            // null.
            params["caller_id"] = callerId.orEmpty()
            //当前标注停靠点对应的poiid
            params["pin_current_dropoff_id"] = pin_current_dropoff_id.orEmpty()
            params["pin_current_dropoff_name"] =
                pin_current_dropoff_name.orEmpty() //当前标注停靠点对应的poi名
            params["current_card_opt_num"] = current_card_opt_num.orEmpty()
            // move_reason and absorb_type are free strings passed straight through, and this
            // function does not check their values.
            params["move_reason"] = move_reason.orEmpty()
            params["absorb_type"] = absorb_type.orEmpty()
            params["searchid"] = searchid.orEmpty()
            Omega.trackEvent("map_wyc_select_dropoff_map_page_dropoff_move_ck", params)
        }
    }
}
