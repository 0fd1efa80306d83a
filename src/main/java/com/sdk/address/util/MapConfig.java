/*
 * Reads remote feature toggles through Apollo and turns them into on/off answers, zoom levels and
 * counts. Each method fetches its toggle at call time, so two calls can return different results.
 * The getters return an experiment parameter when the toggle is allowed and a local default when
 * it is not. getCitySavedCount and getSugFailCount read the same gray_map_use_recsug_cache toggle
 * as enableRecSugCache, so all three switch together.
 */
package com.sdk.address.util;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapConfig {

    public static final String grayMapUseRecsugCacheKey = "gray_map_use_recsug_cache";
    public static final String dropoffConfirmEntranceWaypoint = "map_dropoff_confirm_entrance_waypoint";

    public static boolean enableRecSugCache() {
        return Apollo.getToggle(grayMapUseRecsugCacheKey).allow();
    }

    public static boolean isNativeMapEndDragMapEnabled() {
        return Apollo.getToggle(AddressConstants.nativeMapEndDragMap).allow();
    }

    public static boolean isGrayMapLogoViewEnabled() {
        return Apollo.getToggle("gray_map_logo_view").allow();
    }

    public static final String mapConfirmStartBestviewMapLevelKey = "map_confirmstart_bestview_maplevel_android";
    public static final String normalMapLevel = "normal_maplevel";
    public static final float defaultMapLevel = 17f;

    // 中地图默认级别
    public static float getNormalMapLevel() {

        IToggle toggle = Apollo.getToggle(mapConfirmStartBestviewMapLevelKey);
        if (toggle.allow()) {
            // defaultMapLevel is passed as getParam's fallback, so an allowed toggle that lacks
            // normal_maplevel still yields 17.
            float zoomLevel = toggle.getExperiment().getParam(normalMapLevel, defaultMapLevel);
            return zoomLevel;
        }
        return defaultMapLevel;
    }

    public static final String citySavedCountKey = "citysavedcount";
    // local cache poi's number
    public static int defaultCitySavedCount = 3;

    public static int getCitySavedCount() {
        IToggle toggle = Apollo.getToggle(grayMapUseRecsugCacheKey);
        if (toggle.allow()) {
            int citySavedCount = toggle.getExperiment().getParam(citySavedCountKey, defaultCitySavedCount);
            return citySavedCount;
        }
        return defaultCitySavedCount;
    }

    public static final String sugFailCountKey = "sugfailcount";

    /**
     * This field is also mutable; getSugFailCount returns it whenever the shared toggle is denied.
     */
    public static int defaultSugFailCount = 3;

    public static int getSugFailCount() {
        IToggle toggle = Apollo.getToggle(grayMapUseRecsugCacheKey);
        if (toggle.allow()) {
            int sugFailCount = toggle.getExperiment().getParam(sugFailCountKey, defaultSugFailCount);
            return sugFailCount;
        }
        return defaultSugFailCount;
    }

    /**
     * @description 助手推荐串标开关
     */
    public static boolean isGrayMapAssistantRecShowEnabled() {
        return Apollo.getToggle("gray_map_assistant_recshow").allow();
    }

    public static boolean isNewDropoffConfirmNaEnabled() {
        IToggle toggle = Apollo.getToggle("wyc_old_and_new_dropoff_confirm_NA_switch");
        if (toggle.allow()) {
            // Only an is_new value of exactly 1 gives true. Any other value, the fallback 0 or a
            // denied toggle gives false.
            return toggle.getExperiment().getParam("is_new", 0) == 1;
        }
        return false;
    }
}
