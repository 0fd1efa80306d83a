/*
 * Builds analytics events for the home screen and its surrounding pages, and resolves a tracking
 * page name for a fragment. Each public track method packs its arguments into a new parameter map,
 * or sends no map at all. It then calls one of the two private trackEvent overloads at the bottom.
 * Those overloads put the shared prefix in front of the short event id and pass the result to
 * EventTracker. getPageName asks a fixed chain of page providers and returns the first name found.
 * The object holds only constants, so calls do not depend on one another or on call order.
 */
package com.didi.sdk.business.core.home.util

import androidx.fragment.app.Fragment
import com.didi.sdk.business.api.EventTracker
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.broadorder.api.BroadOrderBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.orderselector.api.OrderSelectorService
import homepage.HomePageProvider
import account.AccountManager
import sharedpage.SharedPageProvider
import sidepage.HomeSidePage

/**
 * Every track method builds its own map, so nothing is carried from one event to the next.
 */
object HomeTracker {
    // 事件上报前缀
    private const val EVENT_ID_PREFIX = "hh_"
    /**
     * Used as the fixed "page" value in trackHomeOrderFilterClick.
     */
    const val PAGE_TYPE_HOME = "home"
    /**
     * This value and the one below are the fallbacks in getPageName, used only when no provider
     * names the fragment.
     */
    const val PAGE_TYPE_HOME_SIDE_PAGE = "home_side_page"
    const val PAGE_TYPE_UNKNOWN = "unknown"
    // 资源位关闭按钮类型  1是带按钮 2是带x  默认1
    const val RESOURCE_BT_TYPE_X_CLOSE = 2
    /**
     * Default button type for trackMktResourceClick when the caller passes no btType.
     */
    const val RESOURCE_BT_TYPE_BUTTON_CLOSE = 1

    /**
     * The providers are asked in the order written, and the first non-null name is returned. If
     * two providers both recognise a fragment, the earlier one wins, so reordering these calls can
     * change reported page names. The fragment, null or not, is passed to each provider as-is. The
     * declared return type is nullable, but every path returns a non-null value: either a
     * provider's non-null name or one of the two constants.
     */
    @JvmStatic
    fun getPageName(fragment: Fragment?) :String?{
        BroadOrderBusinessService.getInstance().pageProvider.getPageName(fragment)?.let {
            return it
        }
        AccountManager.getInstance().pageProvider.getPageName(fragment)?.let {
            return it
        }
        HomePageProvider.getInstance().pageProvider.getPageName(fragment)?.let {
            return it
        }
        OrderSelectorService.getInstance().pageProvider.getPageName(fragment)?.let {
            return it
        }
        SharedPageProvider.getInstance().pageProvider.getPageName(fragment)?.let {
            return it
        }
        Navigator.getInstance().getPageName(fragment)?.let {
            return it
        }
        // Checked only after every provider returned null, so a provider that names a HomeSidePage
        // fragment takes precedence over this type check.
        if (fragment is HomeSidePage) {
            return PAGE_TYPE_HOME_SIDE_PAGE
        }
        return PAGE_TYPE_UNKNOWN
    }

    @JvmStatic
    fun trackSidebarPage(page: String?) {
        // The key is always present, holding null when page is null.
        val paramMap = HashMap<String, Any?>()
        paramMap["page"] = page
        trackEvent("sidebar_pg_sw", paramMap)
    }

    @JvmStatic
    fun trackSidebarItemClick(item_id: String?) {
        val paramMap = HashMap<String, Any?>()
        paramMap["item_id"] = item_id
        trackEvent("sidebar_item_ck", paramMap)
    }

    @JvmStatic
    fun trackMktResourceShow(logData: Map<String, Any?>?, title:String?, cityId: String?, uid: String?) {
        val paramMap = HashMap<String, Any?>()
        paramMap["title"] = title
        paramMap["uid"] = uid
        paramMap["city_id"] = cityId
        // logData is merged after the fixed keys, so a logData entry named "title", "uid" or
        // "city_id" overwrites the argument value. A null or empty logData is skipped.
        if (logData?.isNotEmpty() == true) {
            paramMap.putAll(logData)
        }
        trackEvent("mkt_resource_sw", paramMap)
    }

    /**
     * Omitting btType sends 1. An explicit null stores null under "bt_type".
     */
    @JvmStatic
    fun trackMktResourceClick(logData: Map<String, Any?>?, title:String?,
                              btType: Int? = RESOURCE_BT_TYPE_BUTTON_CLOSE) {
        val paramMap = HashMap<String, Any?>()
        paramMap["title"] = title
        paramMap["bt_type"] = btType
        // As in trackMktResourceShow, logData keys override the fixed ones. For example, a
        // "bt_type" of 2 in logData replaces the btType argument.
        if (logData?.isNotEmpty() == true) {
            paramMap.putAll(logData)
        }
        trackEvent("mkt_resource_ck", paramMap)
    }

    fun trackHomeOnlineClick(page: String, isShowMkt: Int) {
        val paramMap = HashMap<String, Any?>()
        paramMap["page"] = page
        paramMap["is_show_mkt"] = isShowMkt
        trackEvent("home_online_ck", paramMap)
    }

    fun trackHomeOfflineClick(page: String) {
        val paramMap = HashMap<String, Any?>()
        paramMap["page"] = page
        trackEvent("home_offline_ck", paramMap)
    }

    fun trackHomeOnlineShow(page: String) {
        val paramMap = HashMap<String, Any?>()
        paramMap["page"] = page
        trackEvent("home_online_sw", paramMap)
    }

    fun trackHomeOfflineShow(page: String) {
        val paramMap = HashMap<String, Any?>()
        paramMap["page"] = page
        trackEvent("home_offline_sw", paramMap)
    }

    fun trackHomePersonalClick() {
        trackEvent("home_personal_ck")
    }

    fun trackMsgItemClick(page: String?, statisticsContent: String?){
        val paramMap = HashMap<String, Any?>()
        // Unlike most methods here, null arguments leave their key out of the map instead of
        // storing null. With both arguments null, the event is sent with an empty map.
        if (page != null){
            paramMap["page"] = page
        }
        if (statisticsContent != null){
            paramMap["statistics_content"] = statisticsContent
        }
        trackEvent("msg_item_ck", paramMap)
    }

    fun trackHomeMsgClick(){
        trackEvent("home_msg_ck")
    }

    fun trackGrowupMsgShow(title: String?) {
        val paramMap = HashMap<String, Any?>()
        paramMap["title"] = title
        trackEvent("growup_msg_sw", paramMap)
    }

    fun trackGrowupCardTagClick(identity: String?, tag: String?) {
        val paramMap = HashMap<String, Any?>()
        paramMap["identity"] = identity
        paramMap["tag"] = tag
        trackEvent("growup_card_tag_ck", paramMap)
    }

    fun trackGrowupCardToDetailClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        val paramMap = HashMap<String, Any?>()
        // The flag is added only when it equals 1. The default 0, null and any other value such as
        // 2 leave "is_new_version" out entirely.
        if(isNewVersion == 1) {
            paramMap["is_new_version"] = isNewVersion
        }
        paramMap["identity"] = identity
        paramMap["open_type"] = openType
        trackEvent("growup_card_todetail_ck", paramMap)
    }

    fun trackGrowupCardUpgradeTaskClick(identity: String?, openType: Int?, isNewVersion: Int? = 0) {
        val paramMap = HashMap<String, Any?>()
        // Same rule as trackGrowupCardToDetailClick: "is_new_version" appears only for the value
        // 1.
        if(isNewVersion == 1) {
            paramMap["is_new_version"] = isNewVersion
        }
        paramMap["identity"] = identity
        paramMap["open_type"] = openType
        trackEvent("growup_card_upgrade_task_ck", paramMap)
    }

    fun trackGrowupCardTagShow(identity: String?, tag: String?) {
        val paramMap = HashMap<String, Any?>()
        paramMap["identity"] = identity
        paramMap["tag"] = tag
        trackEvent("growup_card_tag_sw", paramMap)
    }

    fun trackGrowupCardShow(identity: String?, isNewVersion: Int? = 0) {
        val paramMap = HashMap<String, Any?>()
        paramMap["identity"] = identity
        // Same rule again, with the key added after "identity" here. HashMap does not keep
        // insertion order, so the order of puts makes no difference.
        if(isNewVersion == 1) {
            paramMap["is_new_version"] = isNewVersion
        }
        trackEvent("growup_card_sw", paramMap)
    }

    fun trackHomeTouchPopupShow() {
        // Sent through the no-map overload, so EventTracker receives only the prefixed id.
        trackEvent("home_touch_pupop_sw")
    }

    fun trackHomeTouchPopupClick() {
        trackEvent("home_touch_pupop_ck")
    }

    fun trackScanIconClick() {
        trackEvent("home_scan_icon_ck")
    }

    fun trackScanIconShow() {
        trackEvent("home_scan_icon_sw")
    }

    fun trackHomeChooseOrderShow() {
        // An empty map is sent through the map overload rather than the no-map one. This method
        // and the click method below therefore reach EventTracker's two-argument call with no
        // parameters.
        val paramMap = HashMap<String, Any?>()
        trackEvent("home_choose_order_sw",paramMap)
    }

    fun trackHomeChooseOrderClick() {
        val paramMap = HashMap<String, Any?>()
        trackEvent("home_choose_order_ck",paramMap)
    }

    fun trackRedPacketPopupShow(isReward:Int){
        //红包弹窗展示
        val paramMap = HashMap<String,Any>()
        paramMap["is_reward"] = isReward
        trackEvent("home_red_packet_popup_sw",paramMap)
    }

    fun trackRedPacketPopupClick(isReward:Int, btTxt: String){
        //红包弹窗点击
        val paramMap = HashMap<String,Any>()
        paramMap["is_reward"] = isReward
        paramMap["bt_txt"] = btTxt
        trackEvent("home_red_packet_popup_ck",paramMap)
    }

    fun trackHomeBottomComShow(styleType: Int) {
        val paramMap = HashMap<String,Any>()
        paramMap["style_type"] = styleType
        trackEvent("home_bottom_com_sw",paramMap)
    }

    fun trackDashboardIconShow(dashboardName: String) {
        val paramMap = HashMap<String,Any>()
        paramMap["dashboard_name"] = dashboardName
        trackEvent("home_dashboard_icon_sw",paramMap)
    }

    fun trackDashboardIconClick() {
        trackEvent("home_dashboard_icon_ck")
    }

    fun trackHomeDataItemClick(title: String) {
        // A read-only map is enough, since trackEvent only passes the map on.
        trackEvent("home_dataitem_ck", mapOf("data_item" to title))
    }

    fun trackMsgPushShow(title: String?) {
        val paramMap = HashMap<String,Any?>()
        paramMap["title"] = title
        trackEvent("msg_push_sw",paramMap)
    }

    fun trackMsgPushClick(title: String?) {
        val paramMap = HashMap<String,Any?>()
        paramMap["title"] = title
        trackEvent("msg_push_ck",paramMap)
    }

    fun trackMainPageLoadSuccess() {
        trackEvent("main_page_load_success_sw")
    }

    fun trackGrowupMsgClick(title: String?) {
        val paramMap = HashMap<String,Any?>()
        paramMap["title"] = title
        trackEvent("growup_msg_ck",paramMap)
    }

    fun trackHomeOrderFilterClick() {
        val paramMap = HashMap<String,Any>()
        // The page is always the home constant, whatever screen the caller is on.
        paramMap["page"] = PAGE_TYPE_HOME
        trackEvent("home_orderfilter_ck",paramMap)
    }

    fun trackFeeAppealCardShow(txt: String?) {
        val paramMap = HashMap<String,Any?>()
        paramMap["txt"] = txt
        trackEvent("home_feeappeal_card_sw",paramMap)
    }

    fun trackFeeAppealCardClick(txt: String?) {
        val paramMap = HashMap<String,Any?>()
        paramMap["txt"] = txt
        trackEvent("home_feeappeal_card_ck",paramMap)
    }

    fun trackHomePredispatchBtnClick(driType: Int?, hasRight: Int?) {
        val paramMap = HashMap<String,Any?>()
        paramMap["dri_type"] = driType
        // hasRight is reported under the key "status", not under its own name.
        paramMap["status"] = hasRight
        trackEvent("home_predispatch_bt_ck",paramMap)
    }

    fun trackHomeErrorCardShow(detectType: Int, errorType: Int, dispatchId: String, unfoldTitle: String) {
        val paramMap = HashMap<String,Any>()
        // "is_home" is always 1 on the show event. The matching click event below sends no such
        // key.
        paramMap["is_home"] = 1
        paramMap["detect_type"] = detectType
        paramMap["error_type"] = errorType
        paramMap["dispatch_id"] = dispatchId
        paramMap["title"] = unfoldTitle
        // The online state is read when the event is built: 1 if OnlineStateBusinessService
        // reports online, 0 otherwise.
        paramMap["dri_status"] = if (OnlineStateBusinessService.getInstance().isOnline) 1 else 0
        trackEvent("home_error_card_sw", paramMap)
    }

    fun trackMktResourceFail(resName: String, reason: Int, log_data: Map<String, Any>?) {
        val paramMap = HashMap<String,Any>()
        paramMap["resource_name"] = resName
        paramMap["failure_reason"] = reason
        // log_data is merged after the fixed keys, so it can replace "resource_name" or
        // "failure_reason". A null log_data is skipped, and an empty one adds nothing.
        log_data?.let { paramMap.putAll(it) }
        trackEvent("mkt_resource_fail_sw", paramMap)
    }

    /**
     * The bottom-button show and click methods send the same three keys and differ only in event
     * id.
     */
    fun trackBoomOrderBottomBtnClick(btTxt: String, boomDate: String, boomRange: String) {
        val paramMap = HashMap<String, Any>()
        paramMap["bt_txt"] = btTxt
        paramMap["boom_date"] = boomDate
        paramMap["boom_range"] = boomRange
        trackEvent("boom_order_bottombt_ck", paramMap)
    }

    /**
     * The card show and click methods send the same four keys and differ only in event id.
     * rightName and actId may be null, and their keys are then stored with null values.
     */
    fun trackBoomOrderCardClick(rightName: String?, actId: String?, boomDate: String, boomRange: String) {
        val paramMap = HashMap<String, Any?>()
        paramMap["right_name"] = rightName
        paramMap["act_id"] = actId
        paramMap["boom_date"] = boomDate
        paramMap["boom_range"] = boomRange
        trackEvent("boom_order_card_ck", paramMap)
    }

    fun trackBoomOrderBottomBtnShow(btTxt: String, boomDate: String, boomRange: String) {
        val paramMap = HashMap<String, Any>()
        paramMap["bt_txt"] = btTxt
        paramMap["boom_date"] = boomDate
        paramMap["boom_range"] = boomRange
        trackEvent("boom_order_bottombt_sw", paramMap)
    }

    fun trackBoomOrderCardShow(rightName: String?, actId: String?, boomDate: String, boomRange: String) {
        val paramMap = HashMap<String, Any?>()
        paramMap["right_name"] = rightName
        paramMap["act_id"] = actId
        paramMap["boom_date"] = boomDate
        paramMap["boom_range"] = boomRange
        trackEvent("boom_order_card_sw", paramMap)
    }

    fun trackRewardAllClick(actName: String?) {
        val paramMap = HashMap<String, Any?>()
        paramMap["act_name"] = actName
        trackEvent("home_rewardall_ck", paramMap)
    }

    fun trackHomeErrorCardClick(detectType: Int, errorType: Int, btnTxt: String,
                                dispatchId: String, unfoldTitle: String) {
        val paramMap = HashMap<String,Any>()
        paramMap["detect_type"] = detectType
        paramMap["error_type"] = errorType
        paramMap["bt_txt"] = btnTxt
        paramMap["dispatch_id"] = dispatchId
        paramMap["title"] = unfoldTitle
        // Same online-state rule as trackHomeErrorCardShow, read again at click time, so show and
        // click can report different values.
        paramMap["dri_status"] = if (OnlineStateBusinessService.getInstance().isOnline) 1 else 0
        trackEvent("home_error_card_ck", paramMap)
    }

    /**
     * Every event that carries parameters passes through here. For example, "sidebar_pg_sw"
     * becomes "hh_sidebar_pg_sw" before it reaches EventTracker.
     */
    @JvmStatic
    private fun trackEvent(eventId: String, params: Map<String, Any?>) {
        val fullEventId: String = "$EVENT_ID_PREFIX$eventId"
        EventTracker.getInstance().trackEvent(fullEventId, params)
    }

    /**
     * Same prefixing as the overload above, but EventTracker's single-argument trackEvent is
     * called, so no parameter map is sent at all.
     */
    @JvmStatic
    private fun trackEvent(eventId: String) {
        val fullEventId: String = "$EVENT_ID_PREFIX$eventId"
        EventTracker.getInstance().trackEvent(fullEventId)
    }
}
