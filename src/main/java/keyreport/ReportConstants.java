/*
 * Shared constants for the report module: server base addresses and path suffixes, result and type
 * codes, app package names, broadcast action names and intent extra keys, plus some counts and
 * timeouts. Many codes repeat the same value under different names, so a value read back from a
 * response or intent cannot tell those names apart.
 */
package keyreport;

import java.util.Arrays;
import java.util.List;

public class ReportConstants {
    /**
     * poiRootUrl, poiHomeUrl and drariTixUrl hold the same value but are separate constants.
     * Editing one leaves the others unchanged.
     */
    public static final String ercUrl = "https://erc.map.example";

    /**
     * Result codes are strings, so matching a response code needs equals on the text, not == or an
     * int comparison.
     */
    public static final String reportResultCode19000 = "19000";
    public static final String reportHistoryUrl = "https://poi.map.example/reporthistory";
    public static final String poiRootUrl = "https://poi.map.example";
    public static final String reportTypeP = "3";
    public static final String reportCodeEight  = "8";
    public static final String reportCodeNine  = "9";
    /**
     * reportCodeTwoC, reportCodeTwoB and reportCodeTwo all hold "2", so a switch that used two of
     * them as case labels would not compile because of the duplicate label.
     */
    public static final String reportCodeTwoC = "2";
    public static final String reportTypeY = "6";
    public static final String poiHomeUrl = "https://poi.map.example";
    public static final String superviseAppPackage = "com.didichuxing.supervise";
    public static final String reportCodeTwoB = "2";
    public static final String poiServiceUrl = "https://poi.map.example/poiservice";
    public static final String mapApiUrl = "https://api.map.example";
    public static final String trafficEventUrl = "https://poi.map.example/trafficevent";
    public static final String psngerPackage = "com.sdu.didi.psnger";
    public static final String reportCodeTwenty = "20";
    public static final String eventDetailDialogCloseAction = "event_detail_dialog_close_action";
    public static final String liveViewBroadcastCloseEvent = "live_view_broadcast_close_event";
    public static final String sugReportUrl = "https://poi.map.example/sugreport";
    public static final String reportResultCode51001 = "51001";
    public static final String reportResultCode51003 = "51003";
    public  static final String webActivityAction = "didi.passenger.intent.action.WebActivity";
    public static final String reportCodeThree = "3";
    /**
     * reportTypeX, reportTypeD, reportTypeO, reportTypeB and reportTypeE all equal "1", and
     * reportTypeC, reportTypeW, reportTypeF and reportTypeA all equal "2"; equals cannot
     * distinguish names within either group.
     */
    public static final String reportTypeX = "1";
    /**
     * Unlike poiRootUrl and mapApiUrl, ecoMapUrl and lambdaUrl end with a slash, so appending a
     * suffix that starts with a slash, such as newPathSuffix, gives a double slash.
     */
    public static final String ecoMapUrl = "https://eco-map.example/";

    public static final String reportTypeD = "1";
    public static final String reportTypeO = "1";
    public static final String liveViewBroadcastToastEvent = "live_view_broadcast_toast_event";
    public static final String reportResultCode50001 = "50001";
    public static final String reportResultCode30000 = "30000";
    public static final String oneKeyReportNotifyAction = "one_key_report_notify_action";
    public static final String oneKeyReportClickAction = "one_key_report_click_action";
    public static final String reportResultCode51002 = "51002";
    public static final String reportMoreMessageItemKey = "report_more_message_item_key";
    /**
     * Equal to reportCodeThree; reportCodeZeroB and reportCodeOneB likewise equal reportCodeZero
     * and reportCodeOne.
     */
    public static final String reportCodeThreeB = "3";
    public static final String miniPassengerPackage = "com.didi.mini.passenger";
    public static final String lambdaUrl = "https://lambda.example/";
    public static final String reportCodeZero = "0";

    public static final String reportCodeOneB = "1";
    public static final String reportCodeTwo = "2";
    public static final String oneKeyReportItemData = "one_key_report_item_data";
    public static final String reportCodeFive = "5";
    public static final String oneKeyReportClickDialogData = "one_key_report_click_dialog_data";
    public static final String oneKeyReportBamai = "ONE_KEY_REPORT_BAMAI";

    public static final String oneKeyReportPackage = "com.didi.sdk.onekey_report";
    public static final String reportTypeC = "2";
    public static final String oneKeyReportShunfengcheSource  = "onekey_report_shunfengche_Android";
    public static final String reportCodeFour = "4";
    public static final String oneKeyReportNotifyResult  = "one_key_report_notify_result";
    public static final String sofaOneKeyReportDriver = "sofa_onekey_report_driver";
    public static final String oneKeyReportCloseAction  = "one_key_report_close_action";
    public static final String drariTixUrl = "https://poi.map.example";
    public static final String reportCodeZeroB  = "0";
    public static final String reportTypeB = "1";
    public static final String reportTypeV = "4";
    public static final String reportMoreMapParameterKey = "report_more_map_parameter_key";
    public static final String reportTypeW = "2";


    public static final String reportCodeSeven = "7";
    public static final String gsuiPackage = "com.sdu.didi.gsui";
    public static final String moreInfoPoiDescriptionKey = "more_info_poi_description_info_key";
    public static final String moreInfoAudioKey = "more_info_audio_key";
    public static final String moreInfoContentKey = "more_info_content_key";
    public static final String reportCodeOne = "1";
    public static final String dolphinMapUrl = "https://dolphin-map.example";
    public static final String reportTypeF = "2";
    public static final String optionalLabel = "（选填）";
    /**
     * Same package name as gsuiPackage, so a package check against either constant matches the
     * same app.
     */
    public static final String gsuiPackageSecondary  = "com.sdu.didi.gsui";
    public static final String reportMoreMessageReportedIdKey = "report_more_message_reported_id_key";
    /**
     * Begins with a slash, so it joins onto the base addresses here that lack a trailing slash,
     * such as poiServiceUrl, without adding a separator.
     */
    public static final String modifyPathSuffix = "/modify";
    public static final String reportTypeA= "2";
    /**
     * An int, so multiplying it by a seconds count above 2,147,483 overflows; widen to long first
     * for long spans.
     */
    public static final int oneSecondMs = 1000;
    public static final String newPathSuffix = "/new";
    public static final String liveViewBroadcastToastContent = "live_view_broadcast_toast_content";
    public static final String passToReportListDialogKey = "pass_to_report_list_dialog_info_key";
    public static final String reportTypeE = "1";
    public static final String moreInfoGalleryKey = "more_info_gallery_key";
    public static final String moreInfoMapKey = "more_info_map_info_key";
    public static final String requiredLabel = "（必填）";
    public static final String moreInfoAbandonKey = "more_info_abandon_key";
    public static final String moreInfoShowInfoKey = "more_info_show_info_key";

    /**
     * Arrays.asList gives a fixed-size list: set works, but add or remove throws
     * UnsupportedOperationException. The order is cityCode362 then cityCode310.
     */
    public static final List<String> cityCodes = Arrays.asList(
            CityCodes.cityCode362,
            CityCodes.cityCode310
    );

    /**
     * Inner non-static class, but its fields are compile-time constants, so they are read as
     * ReportConstants.CityCodes.cityCode362 with no instance; creating a CityCodes object would
     * need a ReportConstants instance.
     */
    public class CityCodes {
        public static final String cityCode362 = "362";
        public static final String cityCode310 = "310";
    }

    /**
     * From here on the fields are not final: an assignment anywhere changes them for every reader,
     * and the compiler does not inline them as it does the final constants above.
     */
    public static boolean debugFlag = false;
    public static int errorCodeNeg9 = -9;
    public static int errorCodeNeg10 = -10;
    public static int errorCodeNeg11 = -11;
    public static int statusZero = 0;
    public static int statusOne = 1;
    public static int statusTwo = 2;
    public static String reportUserTypeKey = "report_user_type_key";
    public static String reportOrderIdKey = "report_order_id_key";
    public static String reportOrderBusinessNameKey = "report_order_bussiness_name_key";
    public static String reportOrderBusinessIdKey = "report_order_bussiness_id_key";
    public static String reportImeiKey = "report_imei_key";

    public static int defaultTimeout = 10000;
    public static int secondaryTimeout = 21000;
    public static boolean enableFlag = false;
    public static String popupMoreInfoFinishBroadcast = "popup_dialog_more_info_finish_broadcast";
    public static String oneKeyReportResponseFinishBroadcast = "one_key_report_response_finish_broadcast";
    public static String popupMoreInfoKillSelfBroadcast = "popup_dialog_more_info_kill_self_broadcast";
    /**
     * retryLimitA and retryLimitB both start at 3 and retryLimitC at 2; each is its own field, so
     * changing one leaves the others as they were.
     */
    public static int retryLimitA = 3;
    public static int retryLimitB = 3;
    public static int retryLimitC = 2;
    public static String oneKeyReportUseH5Detail = "OneKeyReport_UseH5Detail_Android";
    public static boolean defaultEnabled = true;
    public static int pollIntervalMs = 300;
    /**
     * Held as text, unlike the int timeouts above, so numeric use needs Integer.parseInt, which
     * gives 60000 here and throws NumberFormatException if the field is reassigned to non-digits.
     */
    public static String reportTimeoutText = "60000";
}
