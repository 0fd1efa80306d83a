/*
 * Reports user actions on the waypoint search page as analytics events through Omega.trackEvent.
 * Each method builds a new HashMap of attributes and sends one event under a fixed name, so the
 * methods share no state and can be called in any order. Every method that takes a PoiSelectParam
 * sends nothing when that param is null. Most of those methods copy the param's entrance page id
 * and caller id into the event. The point-selection events also flatten an RpcPoi's base info
 * (name, address, id, coordinates, first tag) into flat keys.
 */
package ud0

import android.text.TextUtils

import com.didichuxing.omega.sdk.Omega
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.WayPointDataPair
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.city.RpcCity
import com.sdk.poibase.model.common.RpcCommonPoi

import ku.CollectionUtil

import zd0.GetUserInfoCallback

import ti0.TrackApi

/**
 * omega埋点v6，用于统计途经点搜索组件行为
 */
object WayPointTracker {
    private const val TAG = "WayPointTrackV6"

    private const val PAGE_ID = "waypoint"

    /**
     * 途经点输入词搜索埋点
     * didisix_destconfirm_toqryinput_ck
     * @param param 保存了callerId、entranceId
     * @param query 输入词
     * @param searchId 输入词变更后，搜索接口返回的searchId
     */
    @JvmStatic
    @TrackApi
    fun trackQueryInput(
        param: PoiSelectParam<*, *>?,
        query: String,
        searchId: String?
    ) {
        // A null param drops the event entirely rather than sending it without the caller
        // attributes, so a screen without a PoiSelectParam produces no record.
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            params["query"] = query
            params["searchid"] = searchId
            params["page_id"] = "waypoint"
            // Maps addressType to a binary flag: 2 gives 0 and any other value, such as 1 or 3,
            // gives 1. The same mapping is repeated in the other methods that report
            // location_type.
            params["location_type"] = if (param.addressType != 2) 1 else 0
            Omega.trackEvent("didisix_destconfirm_toqryinput_ck", params)
        }
    }

    /**
     * 地图控制icon展示的时候打埋点
     * @param param
     */
    fun trackMapIconShow(param: PoiSelectParam<*, *>?) {
        // The param is only checked for null here and contributes no attributes, so the event
        // carries nothing but the page id.
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["page_id"] = "waypoint"
            Omega.trackEvent("map_didisix_destconfirm_icon_sw", params)
        }
    }

    /**
     * 列表页城市切换埋点(listcity)
     * didisix_destconfirm_toswtcity_ck
     * @param param 保存了callerId、entranceId
     * @param city 切换到的城市
     */
    fun trackSwitchCity(
        param: PoiSelectParam<*, *>?,
        city: RpcCity?
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            // With a null city the event is still sent, just without the city_id and city_name
            // keys, so consumers must tolerate their absence.
            if (city != null) {
                params["city_id"] = city.cityId
                params["city_name"] = city.name
            }
            params["page_id"] = "waypoint"
            Omega.trackEvent("didisix_destconfirm_toswtcity_ck", params)
        }
    }

    /**
     * 家地址直达点击，发送该埋点
     * didisix_destconfirm_tohmaddr_ck
     * @param param 保存了callerId、entranceId
     */
    fun trackHomeAddress(
        param: PoiSelectParam<*, *>?,
        poi: RpcCommonPoi?
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            // Home and company clicks share the same attribute layout and differ only in this
            // fixed display_name and the event name, which lets the two be told apart in one
            // schema.
            params["display_name"] = "home"
            // Without a stored home POI only the fixed fields are reported; address, poi id and
            // coordinates are omitted rather than sent as null.
            if (poi != null) {
                params["display_address"] = poi.address
                params["poi_id"] = poi.poi_id
                params["poi_lng"] = poi.longitude
                params["poi_lat"] = poi.latitude
            }
            params["page_id"] = "waypoint"
            Omega.trackEvent("didisix_destconfirm_tohmaddr_ck", params)
        }
    }

    /**
     * 历史推荐地址点击埋点
     * didisix_destconfirm_torecomlst_ck
     * @param param 保存了callerId、entranceId
     * @param rank 当前value在列表里的位置
     * @param chooseTime 选择时间
     */
    fun trackRecommendList(
        param: PoiSelectParam<*, *>?,
        rank: Int,
        chooseTime: Long,
        addressPoi: RpcPoi?
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            // Only this method checks base_info for null before calling isBaseInfoValid, so here a
            // POI without base info also skips the extend_info block. trackSuggestList still reads
            // extend_info in that case.
            if (addressPoi != null && addressPoi.base_info != null) {
                // Name, address, id, coordinates and searchid are reported together or not at all,
                // depending on isBaseInfoValid.
                if (addressPoi.isBaseInfoValid()) {
                    params["display_name"] = addressPoi.base_info.displayname
                    params["display_address"] = addressPoi.base_info.address
                    params["poi_id"] = addressPoi.base_info.poi_id
                    params["poi_lat"] = addressPoi.base_info.lat
                    params["poi_lng"] = addressPoi.base_info.lng
                    params["searchid"] = addressPoi.searchId
                    // Only the first tag's name is reported. The emptiness check guards the
                    // index-0 read, so a POI with no tags simply has no tag_name key.
                    if (!CollectionUtil.isEmpty(addressPoi.base_info.poi_tag)) {
                        params["tag_name"] = addressPoi.base_info.poi_tag[0].name
                    }
                }
                // is_dropoff_confirm is read independently of the base-info check, so a POI whose
                // base info is invalid can still report it.
                if (addressPoi.extend_info != null) {
                    params["is_dropoff_confirm"] = addressPoi.extend_info.enableEnterConfirmDropOffPage
                }
            }
            // rank and choose_time are always sent, even when addressPoi is null. The source tag
            // marks this click as coming from the recent list, while trackSuggestList marks the
            // autocomplete list.
            params["rank"] = rank
            params["choose_time"] = chooseTime
            params["srctag"] = "ud_recent"
            params["page_id"] = "waypoint"
            // Written with == instead of !=, but the result is the same mapping: addressType 2
            // gives 0 and anything else gives 1.
            params["location_type"] = if (param.addressType == 2) 0 else 1
            Omega.trackEvent("didisix_destconfirm_torecomlst_ck", params)
        }
    }

    /**
     * 历史城市列表入口
     * didisix_destconfirm_tolistcity_ck
     * @param param 保存了callerId、entranceId
     * @param cityName 点击城市展示名称
     * @param queryWord 当前输入词
     */
    fun trackCityList(
        param: PoiSelectParam<*, *>?,
        cityName: String,
        queryWord: String?
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            params["display_name"] = cityName
            // A null query word is reported as an empty string, so the query key is always
            // present.
            params["query"] = if (queryWord == null) "" else queryWord
            params["page_id"] = "waypoint"
            Omega.trackEvent("didisix_destconfirm_tolistcity_ck", params)
        }
    }

    /**
     * 途经点列表页清除
     * didisix_destconfirm_toclear_ck
     * @param param 保存了callerId、entranceId
     * @param query 当前输入词，不上报
     */
    fun trackClear(
        param: PoiSelectParam<*, *>?,
        query: String?
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            params["page_id"] = "waypoint"
            // The query argument is accepted but never read, so clearing reports only the caller
            // ids, page id and location type.
            params["location_type"] = if (param.addressType != 2) 1 else 0
            Omega.trackEvent("didisix_destconfirm_toclear_ck", params)
        }
    }

    /**
     * 公司地址直达点击
     * didisix_destconfirm_towkaddr_ck
     * @param param 保存了callerId、entranceId
     */
    fun trackCompanyAddress(
        param: PoiSelectParam<*, *>?,
        poi: RpcCommonPoi?
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            // Mirrors trackHomeAddress with a fixed company label. The poi fields are again added
            // only when a POI is given.
            params["display_name"] = "company"
            if (poi != null) {
                params["display_address"] = poi.address
                params["poi_id"] = poi.poi_id
                params["poi_lng"] = poi.longitude
                params["poi_lat"] = poi.latitude
            }
            params["page_id"] = "waypoint"
            Omega.trackEvent("didisix_destconfirm_towkaddr_ck", params)
        }
    }

    /**
     * 列表页选择地址
     * didisix_destconfirm_tosuglst_ck
     * @param param 保存了callerId、entranceId
     * @param rank  候选位置
     * @param rankSub  在这一栏里的位置
     * @param chooseTime 点击时间
     * @param query  输入词
     */
    fun trackSuggestList(
        param: PoiSelectParam<*, *>?,
        rank: Int,
        rankSub: Int,
        chooseTime: Long,
        query: String?,
        addressPoi: RpcPoi?
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            // Unlike trackRecommendList, base_info is not null-checked here before isBaseInfoValid
            // is called.
            if (addressPoi != null) {
                if (addressPoi.isBaseInfoValid()) {
                    params["display_name"] = addressPoi.base_info.displayname
                    params["display_address"] = addressPoi.base_info.address
                    params["poi_id"] = addressPoi.base_info.poi_id
                    params["poi_lat"] = addressPoi.base_info.lat
                    params["poi_lng"] = addressPoi.base_info.lng
                    params["searchid"] = addressPoi.searchId
                    if (!CollectionUtil.isEmpty(addressPoi.base_info.poi_tag)) {
                        params["tag_name"] = addressPoi.base_info.poi_tag[0].name
                    }
                }
                // As in the recent list, is_dropoff_confirm does not depend on whether the base
                // info passed validation.
                if (addressPoi.extend_info != null) {
                    params["is_dropoff_confirm"] = addressPoi.extend_info.enableEnterConfirmDropOffPage
                }
            }
            // TextUtils.isEmpty is true for both null and "", so either one is sent as an empty
            // string.
            params["query"] =
                if (TextUtils.isEmpty(query)) "" else query
            params["rank"] = rank
            // rank is the position of the candidate and rank_sub is the position within its
            // section. For example, the second entry under the third candidate would be sent as
            // rank and rank_sub values matching that pair.
            params["rank_sub"] = rankSub
            params["srctag"] = "autocomplete"
            params["choose_time"] = chooseTime
            params["page_id"] = "waypoint"
            params["location_type"] = if (param.addressType != 2) 1 else 0
            Omega.trackEvent("didisix_destconfirm_tosuglst_ck", params)
        }
    }

    /**
     * 用户点击途经点入口时埋点
     * wyc_sug_halfway_entrance_ck
     */
    fun trackHalfwayEntrance() {
        // Sent with an empty attribute map; the event name alone records the entrance click.
        val params = HashMap<String, Any?>()
        Omega.trackEvent("wyc_sug_halfway_entrance_ck", params)
    }

    /**
     * 上下车地址拖动提示展示的埋点
     *
     * @param param
     * @param content 上报的内容
     */
    fun trackPickDestSwitch(
        param: PoiSelectParam<*, *>?,
        content: String
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            // passenger_id is taken from the user-info callback's uid and is left out when no
            // callback is set. No entrance or caller ids are added to this event.
            val userInfo: GetUserInfoCallback? = param.getUserInfoCallback
            if (userInfo != null) {
                params["passenger_id"] = userInfo.uid
            }
            params["page_id"] = "waypoint"
            params["content"] = content
            Omega.trackEvent("map_didisix_dropoff_confirm_bottom_pickdest_sw", params)
        }
    }

    /**
     * 地图上控制按钮点击的时候打点
     *
     * @param param
     */
    fun trackMapIconClick(param: PoiSelectParam<*, *>?) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            // Same passenger_id rule as the pick-destination events: the key is present only when
            // the param carries a user-info callback.
            val userInfo: GetUserInfoCallback? = param.getUserInfoCallback
            if (userInfo != null) {
                params["passenger_id"] = userInfo.uid
            }
            params["page_id"] = "waypoint"
            Omega.trackEvent("map_didisix_destconfirm_icon_ck", params)
        }
    }

    /**
     * 返回点击事件
     *
     * @param param
     */
    fun trackBack(param: PoiSelectParam<*, *>?) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            params["page_id"] = "waypoint"
            Omega.trackEvent("didisix_destconfirm_toback_ck", params)
        }
    }

    /**
     * 列表页城市列表搜索埋点
     *
     * @param param
     * @param queryWord
     */
    fun trackCityQuery(
        param: PoiSelectParam<*, *>?,
        queryWord: String?
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            // Same null-to-empty rule as trackCityList, plus the location_type flag derived from
            // addressType.
            params["query"] = if (queryWord == null) "" else queryWord
            params["page_id"] = "waypoint"
            params["location_type"] = if (param.addressType != 2) 1 else 0
            Omega.trackEvent("didisix_destconfirm_toqrycity_ck", params)
        }
    }

    /**
     * 「点我拖动选上下车地址」的点击埋点
     *
     * @param param
     * @param content 上报的内容
     */
    fun trackPickDestClick(
        param: PoiSelectParam<*, *>?,
        content: String
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            // Click counterpart of trackPickDestSwitch, with the same attributes, including the
            // optional passenger_id.
            val userInfo: GetUserInfoCallback? = param.getUserInfoCallback
            if (userInfo != null) {
                params["passenger_id"] = userInfo.uid
            }
            params["page_id"] = "waypoint"
            params["content"] = content
            Omega.trackEvent("map_didisix_dropoff_confirm_bottom_pickdest_ck", params)
        }
    }

    /**
     * 首次引导弹窗展示时触发
     * wyc_sug_halfway_leadpopup_sw
     */
    fun trackHalfwayLeadPopupShow() {
        // Like the entrance and popup-close events, this sends only its name with no attributes
        // and needs no param.
        val params = HashMap<String, Any?>()
        Omega.trackEvent("wyc_sug_halfway_leadpopup_sw", params)
    }

    /**
     * 完成按钮点击埋点
     * wyc_sug_halfway_finish_ck
     * extra://halfway_list：用逗号分隔拼接的途经点序号，名称，纬度，经度。
     * 例如：
     * 1,广州塔,23.106414,113.324483;2,北京路,23.122758,113.26885;
     */
    fun trackHalfwayFinish(dataPairs: java.util.ArrayList<WayPointDataPair>?) {
        // Collects the waypoint summary as one string of entries, each ending in a semicolon. A
        // null or empty list yields "", and the event is still sent.
        val pointInfo = StringBuffer()
        if (dataPairs != null) {
            // The sequence number is the list index plus one, so it keeps its place even when
            // entries are skipped. For example, [A, entry without poi, B] becomes
            // "1,A,lat,lng;3,B,lat,lng;".
            for (i in dataPairs.indices) {
                // Entries without an rpcPoi or base info are skipped rather than reported with
                // empty fields.
                if (dataPairs[i].rpcPoi == null || dataPairs[i].rpcPoi.base_info == null) {
                    continue
                }
                // Fields are joined with plain commas, so a display name that itself contains a
                // comma or semicolon makes the entry ambiguous to split.
                pointInfo.append(i + 1)
                pointInfo.append(",")
                pointInfo.append(dataPairs[i].rpcPoi.base_info.displayname)
                pointInfo.append(",")
                pointInfo.append(dataPairs[i].rpcPoi.base_info.lat)
                pointInfo.append(",")
                pointInfo.append(dataPairs[i].rpcPoi.base_info.lng)
                pointInfo.append(";")
            }
        }
        // halfway_list is the only attribute sent; there is no page or caller id.
        val params = HashMap<String, Any?>()
        params["halfway_list"] = pointInfo.toString()
        Omega.trackEvent("wyc_sug_halfway_finish_ck", params)
    }

    /**
     * 页面退出埋点
     * didisix_destconfirm_quit
     *
     * @param param        保存了callerId、entranceId
     * @param startAddress 上车地址
     * @param endAddress   下车地址
     */
    fun trackQuit(
        param: PoiSelectParam<*, *>?,
        startAddress: RpcPoi?,
        endAddress: RpcPoi?
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            // Pickup and drop-off coordinates are each reported only when that address is non-null
            // and its base info is valid. Either pair can be missing independently of the other.
            if (startAddress != null) {
                if (startAddress.isBaseInfoValid()) {
                    params["from_lat"] = startAddress.base_info.lat
                    params["from_lng"] = startAddress.base_info.lng
                }
            }
            if (endAddress != null) {
                if (endAddress.isBaseInfoValid()) {
                    params["to_lat"] = endAddress.base_info.lat
                    params["to_lng"] = endAddress.base_info.lng
                }
            }
            // The query comes from the param itself, not from an argument, so it reflects whatever
            // the param holds when the page quits.
            params["query"] = param.query
            params["page_id"] = "waypoint"
            Omega.trackEvent("didisix_destconfirm_quit", params)
        }
    }

    /**
     * 关闭首次引导弹窗时触发
     * wyc_sug_halfway_leadpopupclose_ck
     */
    fun trackHalfwayLeadPopupClose() {
        // Sent with an empty attribute map, paired with trackHalfwayLeadPopupShow for the same
        // popup.
        val params = HashMap<String, Any?>()
        Omega.trackEvent("wyc_sug_halfway_leadpopupclose_ck", params)
    }

    /**
     * 途经点页面返回按钮点击
     *
     * @param param 保存了callerId、entranceId
     */
    fun trackBackClick(
        param: PoiSelectParam<*, *>?
    ) {
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["caller_id"] = param.callerId
            // Unlike trackBack, this reports a page_id other than the waypoint one and sends a
            // different event name.
            params["page_id"] = "indvdestination"
            params["entrance_page_id"] = param.entrancePageId
            Omega.trackEvent("map_destconfirm_back_ck", params)
        }
    }

    /**
     * 页面展示埋点
     * didisix_destconfirm_sw
     *
     * @param param 保存了callerId、entranceId
     */
    fun trackSwitch(param: PoiSelectParam<*, *>?) {
        // Sends the page-display event with only the caller ids and page id; no location_type or
        // query is included.
        if (param != null) {
            val params = HashMap<String, Any?>()
            params["entrance_page_id"] = param.entrancePageId
            params["caller_id"] = param.callerId
            params["page_id"] = "waypoint"
            Omega.trackEvent("didisix_destconfirm_sw", params)
        }
    }
}
