/*
 * Decides which map vendor and which map features the running app gets, based on the app's package
 * name and on remote Apollo toggles. The String constants are toggle names, experiment parameter
 * keys and package names. chooseMapVendor and isHawaiiGoogleTileEnabled read the package name from
 * the application context through AppInfoUtil and compare it with those constants. The other
 * methods query a toggle directly. Everything is static and holds no state, so each call reads the
 * toggle through Apollo again.
 */
package maptoggle;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

import appinfo.AppInfoUtil;

public class MapToggles {
    public static final String didiName = "didi";
    public static final String tencentName = "tencent";
    public static final String didiGlobalName = "didiglobal";
    /**
     * Names of remote toggles looked up with Apollo.getToggle; the ones read below control the
     * vendor choice or the navigation feature.
     */
    public static final String mapTypeToggle = "didimap_android_map_type_toggle";
    public static final String passengerMapTypeToggle = "didimap_android_passenger_maptype_toggle";
    public static final String newMapTypeToggle = "didimap_android_new_map_type_toggle";
    public static final String psgerNewMapTypeToggle = "didimap_android_psger_new_maptype_toggle";
    public static final String hwiNaviFeatureToggle = "didimap_android_hwi_navi_feature_toggle";
    public static final String hwiNaviBobaoToggle = "didimap_android_hwi_navi_bobao_toggle";
    public static final String naviFeatureParam = "NAVI_FEATURE";
    public static final String mapTypeParam = "map_type";
    /**
     * Package names that chooseMapVendor and isHawaiiGoogleTileEnabled match exactly against the
     * running app's package.
     */
    public static final String passengerPackage = "com.sdu.didi.psnger";
    public static final String app99PaxPackage = "com.app99.pax";
    public static final String app99DriverPackage = "com.app99.driver";
    public static final String gsuiPackage = "com.sdu.didi.gsui";
    public static final String gsuiTwPackage = "com.sdu.didi.gsui.tw";
    public static final String gsuiJpPackage = "com.sdu.didi.gsui.jp";
    public static final String gsuiHkPackage = "com.sdu.didi.gsui.hk";
    public static final String shareTrackPackage = "com.didi.sharetrack";

    public static final String mapRouterDemoPackage = "com.didichuxing.map.maprouter.demo";
    public static final String mapRouterDemoTwPackage = "com.didichuxing.map.maprouter.demo.tw";
    public static final String mapRouterDemoJpPackage = "com.didichuxing.map.maprouter.demo.jp";
    public static final String mapRouterDemoHkPackage = "com.didichuxing.map.maprouter.demo.hk";
    public static final String mapRouterDemoGlobalPackage = "com.didichuxing.map.maprouter.demo.global";
    public static final String sofaDriverDidiMap = "sofa_driver_didi_map";
    public static final String providerPackage = "com.didichuxing.provider";

    public static final String hawaiiShowGoogleTileToggle = "hawaii_show_google_tile_toggle";

    public static final String didiDriverPackage = "com.didiglobal.driver";
    public static final String didiDriverAuPackage = "com.didiglobal.driver.au";

    public static boolean isMapTypeToggleEnabled() {
        return Apollo.getToggle(mapTypeToggle).allow();
    }

    /**
     * True only for a non-null context whose application resolves to passengerPackage while
     * hawaiiShowGoogleTileToggle is allowed; every other package gives false without asking
     * Apollo.
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        if (context == null) {
            return false;
        }
        // Stays empty when there is no application context, so the comparison below fails and the
        // method returns false.
        String packageName = "";
        if (context.getApplicationContext() != null) {
            packageName = AppInfoUtil.getPackageName(context.getApplicationContext());
        }
        if (packageName.equals(passengerPackage)) {
            return Apollo.getToggle(hawaiiShowGoogleTileToggle, true).allow();
        }
        return false;
    }

    public static boolean alwaysEnabled() {
        return true;
    }

    /**
     * The checks run in a fixed order: the passenger package first, then gsuiPackage through
     * newMapTypeToggle, then a chain of packages with fixed vendors. A package that matches none
     * of them, or a missing context, falls back to defaultVendorByRegion, or to DIDI when that is
     * null; app99DriverPackage, for example, always gets GOOGLE whatever the region default is.
     */
    public static MapVendor chooseMapVendor(MapVendor defaultVendorByRegion, Context context) {
        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            packageName = AppInfoUtil.getPackageName(context.getApplicationContext());
        }

        // For the passenger app only a GOOGLE region default is kept; DMAP_ONLY, any other vendor
        // and null all become DIDI.
        if(packageName.equals(passengerPackage)) {
            if(defaultVendorByRegion == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            }
            if(defaultVendorByRegion == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;
        }

        if (packageName.equals(gsuiPackage)) {
            // If the toggle is allowed this app gets TENCENT, otherwise DIDI, and the region
            // default is never used.
            return Apollo.getToggle(newMapTypeToggle).allow() ? MapVendor.TENCENT : MapVendor.DIDI;
        } else {
            if (providerPackage.equals(packageName)) {
                // With the toggle off nothing is returned here, and control reaches the region
                // default below.
                if (Apollo.getToggle(sofaDriverDidiMap).allow()) {
                    return MapVendor.DIDI;
                }
            } else if (app99PaxPackage.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (app99DriverPackage.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (gsuiTwPackage.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (mapRouterDemoPackage.equals(packageName)) {
                return MapVendor.DIDI;
            } else if (gsuiJpPackage.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (gsuiHkPackage.equals(packageName)) {
                return MapVendor.DIDI;
            } else if (mapRouterDemoPackage.equals(packageName)) {
                return MapVendor.DIDI;
            } else if (mapRouterDemoTwPackage.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (mapRouterDemoJpPackage.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (mapRouterDemoHkPackage.equals(packageName)) {
                return MapVendor.DIDI;
            } else if (didiDriverPackage.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (mapRouterDemoGlobalPackage.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (didiDriverAuPackage.equals(packageName)) {
                return MapVendor.GOOGLE;
            } else if (packageName.indexOf(didiGlobalName) > 0) {
                return MapVendor.GOOGLE;
            } else if (shareTrackPackage.equals(packageName)) {
                return MapVendor.DIDI;
            }

        }
        // Reached by packages that matched nothing, including an empty name, and by the provider
        // package when its toggle is off.
        if (defaultVendorByRegion == null) {
            return MapVendor.DIDI;
        }
        return defaultVendorByRegion;
    }

    /**
     * Only while hwiNaviFeatureToggle is allowed does this return the experiment's NAVI_FEATURE
     * parameter, itself defaulting to the empty string; otherwise it returns the empty string.
     */
    public static String getNaviFeatureParam(){
        IToggle toggle = Apollo.getToggle(hwiNaviFeatureToggle);
        if (toggle.allow()) {
            return toggle.getExperiment().getParam(naviFeatureParam,"");
        }
        return "";
    }
}
