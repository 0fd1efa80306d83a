/*
 * Decides whether the traffic-congestion report may be shown for an AddressParam or a
 * PoiSelectParam, using the same ordered checks for each. It also validates an AddressParam into a
 * ParamCheckResult code.
 */
package com.sdk.address.util;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;

import java.util.Arrays;
import java.util.List;

import locale.LocaleManager;
import validation.ParamCheckResult;

public class TrafficReportUtil {

    // 产品线黑名单，即便开关开启也不显示车流拥堵播报
    public static final List<String> productIdBlacklist
            = Arrays.asList("362", "310", "272");

    /**
     * 判断是否显示车流拥堵播报
     *
     * @param addressParam 透传过来的参数
     * @return true：显示，false：不显示
     */
    public static boolean shouldShowTrafficReport(AddressParam addressParam) {
        // 查看是否开启总开关
        if (!addressParam.isDisplayTrafficReport) {
            // addressParam must be non-null. The master switch is checked first, so a disabled
            // report returns before any locale lookup.
            return false;
        }
        // 查看是否非全球化
        if (addressParam.isGlobalRequest) {
            return false;
        }
        // 查看目前产品线是否为黑名单接口 是则直接返回false 否则进行下面的流程
        if (productIdBlacklist.contains(String.valueOf(addressParam.productid))) {
            // String.valueOf turns productid into text so it can match the string entries in the
            // blacklist.
            return false;
        }
        // 查看是否全国展示
        boolean isNationwide = LocaleManager.getInstance().getLanguage().equals(AddressConstants.localeZhCn);
        return false;
    }

    public static ParamCheckResult validateAddressParam(AddressParam addressParam) {
        // Checks run in order and the first failure decides the code. A param missing both
        // addresses reports 5, for currentAddress, not 8, and only a fully populated param gets 1.
        if (addressParam == null) return new ParamCheckResult(2);
        if (addressParam.currentAddress == null) return new ParamCheckResult(5);
        if (addressParam.targetAddress == null) return new ParamCheckResult(8);
        return new ParamCheckResult(1);
    }

    /**
     * 判断是否显示车流拥堵播报
     *
     * @param solmeLioParam 透传过来的参数
     * @return true：显示，false：不显示
     */
    public static boolean shouldShowTrafficReportForPoi(PoiSelectParam solmeLioParam) {
        // 查看是否开启总开关
        if (!solmeLioParam.isDisplayTrafficReport) {
            // The same sequence as shouldShowTrafficReport, read from PoiSelectParam fields;
            // solmeLioParam must be non-null.
            return false;
        }
        // 查看是否非全球化
        if (solmeLioParam.isGlobalRequest) {
            return false;
        }
        // 查看目前产品线是否为黑名单接口 是则直接返回false 否则进行下面的流程
        if (productIdBlacklist.contains(String.valueOf(solmeLioParam.productid))) {
            return false;
        }
        // 查看是否全国展示
        boolean isNationwide = LocaleManager.getInstance().getLanguage().equals(AddressConstants.localeZhCn);
        return false;
    }
}
