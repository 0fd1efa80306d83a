/*
 * Holds the shared string keys, broadcast action names, entry-point markers and mode numbers of
 * the address module as static fields. Most are final constants, but defaultRecCount,
 * defaultSearchMode and defaultTopTipMode are plain mutable statics, so an assignment anywhere
 * changes them for the whole process. Some values are reused in other classes: localeZhCn is
 * compared with the current language in TrafficReportUtil, and nativeMapEndDragMap serves as a
 * toggle key in MapConfig.
 */
package com.sdk.address.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AddressConstants {
    public static final boolean debugFlag = false;
    /**
     * This is also the starting value of defaultSearchMode, so that field begins at 2. Reassigning
     * defaultSearchMode later leaves this constant unchanged.
     */
    public static final int secondaryMode = 2;
    public static final int cityDisplayMode = 2;
    /**
     * TrafficReportUtil compares this exact string with LocaleManager's language using equals, so
     * the case and the hyphen must match exactly.
     */
    public static final String localeZhCn = "zh-CN";
    public static final String localeEnUs = "en-US";

    public static final boolean useNewTrafficReport = false;

    public static final String mapAddress = "map-address";

    public static final String mapDestinationModeParam = "map_destination_mode_param";

    // 是否展示noresult开关
    public static final String noResultSwitch = "noresult_switch";
    // 地址类型key
    public static final String addressTypeKey = "addressType";
    public static final String recKey = "rec";
    // 是否展示sug开关
    public static final String sugSwitch = "sug_switch";
    // 是否展示rec开关
    public static final String recSwitch = "rec_switch";
    // 是否展示搜索记录开关
    public static final String searchRecordSwitch = "SEARCH_RECORD_SWITCH";
    public static final String addrKey = "addr";
    public static final String codeKey = "code";
    public static final String enterPoiConfirmByAddressPage = "enter_poi_confirm_by_address_page";
    public static final int sugType = 1;
    public static final String logoutBroadcastAction = "sdk_address_logout_broadcast_action";
    public static final String enterPoiConfirmByWayPointPage = "enter_poi_confirm_by_way_point_page";
    // 地图页面的选点入口标识
    public static final String mapChooseTypeParam = "map_choose_type_param";
    // 选点入口标识
    public static final String topTabMapChooseType = "top_tab_map_choose_t";
    /**
     * Like topTabMapChooseType, these strings name the entry points from which map point choosing
     * is opened, and each value must stay distinct.
     */
    public static final String sugBottomMapChooseType = "sug_bottom_map_choose_t";
    public static final String recMapChooseType = "rec_map_choose_t";
    public static final String sugMapChooseType = "sug_map_choose_t";
    public static final String noSugMapChooseType = "no_sug_map_choose_t";
    // 默认推荐个数
    public static int defaultRecCount = 3;
    /**
     * Broadcast action strings must stay distinct from one another, because an intent filter
     * matches on the whole action string.
     */
    public static final String addressSelectedAction = "sdk_address_address_selected_action";
    public static final String departureSelectedAction = "sdk_address_departure_selected_action";
    /**
     * cityInnerSelectedAction extends this value with a suffix, so the two actions stay separate
     * and one receiver does not catch the other.
     */
    public static final String citySelectedAction = "sdk_address_city_selected_action";
    public static final String recLeftDragAction = "sdk_address_rec_left_drag_action";
    // 修改公司地址
    public static final String updateCompanyAddressAction = "sdk_address_update_company_address";
    public static final String finishSugActivityAction = "sdk_address_finish_sug_activity";

    public static final String homeAndCompanySelectedAction = "sdk_address_home_and_company_selected_action";
    // fastframe 选中出发城市
    public static final String cityInnerSelectedAction = "sdk_address_city_selected_action_for_inner";
    // 1: 乘客顶部tab进入页面
    public static final int enterMode = 1;
    // 2: 信息流进入页面
    public static final int feedEnterMode = 2;

    // 默认地址列表选择状态
    public static final int defaultSelectType = 1;
    // 默认搜索模式
    public static int defaultSearchMode = secondaryMode;
    /**
     * MapConfig.isNativeMapEndDragMapEnabled also uses this value as its toggle key.
     */
    public static final String nativeMapEndDragMap = "native_map_end_drag_map";
    // default top_tip mode
    public static int defaultTopTipMode = 1;

    public static final String topTipSearchEntrance = "top_tip_content_search_entrance";

    /**
     * The annotation is retained only in source and has no members, so reflection cannot read it
     * at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AddressSource {
    }
}
