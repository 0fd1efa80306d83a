/*
 * Checks location permissions and the system location setting. shouldRequestLocation combines
 * hasAnyLocationPermission with getLocationMode. shouldRequestBackgroundLocation builds on that
 * result and adds an SDK-level gate, the background permission and BackgroundLocationPolicy. A
 * failed permission or settings read becomes -1 instead of throwing.
 */
package xx;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import location.BackgroundLocationPolicy;

/**
 * 定位权限与位置服务开关的检查工具类
 */
public class LocationUtils {

    /**
     * These local values equal the platform Settings.Secure mode constants, so the switch in
     * getLocationMode maps each mode to itself.
     */
    public static final int LOCATION_MODE_OFF = 0;//位置服务关闭
    public static final int LOCATION_MODE_SENSORS_ONLY = 1;//provider gps
    public static final int LOCATION_MODE_BATTERY_SAVING = 2;//需要网络usp定位源的开启
    public static final int LOCATION_MODE_HIGH_ACCURACY = 3;//gps + network


    /**
     * 检查是否有任何一个位置权限
     */
    public static boolean hasAnyLocationPermission(Context context) {
        return checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断位置服务是否关闭
     */
    public static boolean isLocationModeOff(Context context) {
        // A -1 from a failed read does not count as off, so it returns false.
        return LOCATION_MODE_OFF == getLocationMode(context);
    }

    /**
     * 获取当前手机的位置定位源，读取失败时返回-1
     */
    public static int getLocationMode(Context context) {
        // The value stays -1 if reading the setting throws, for example when the setting is
        // absent; a value outside the four cases passes through the switch unchanged.
        int locationMode = -1;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            switch (locationMode) {
                case Settings.Secure.LOCATION_MODE_OFF:
                    locationMode = LOCATION_MODE_OFF;
                    break;
                case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                    locationMode = LOCATION_MODE_SENSORS_ONLY;
                    break;
                case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
                    locationMode = LOCATION_MODE_BATTERY_SAVING;
                    break;
                case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
                    locationMode = LOCATION_MODE_HIGH_ACCURACY;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return locationMode;
    }

    public static int checkPermission(Context context, final String permission) {
        try {
            return ContextCompat.checkSelfPermission(context, permission);
        } catch (Exception e) {
            // Any exception yields -1, the same value as PackageManager.PERMISSION_DENIED, so
            // callers treat it as not granted.
            return -1;
        }
    }

    /**
     * 是否需要请求定位打开以及权限
     */
    public static boolean shouldRequestLocation(Context context) {
        return !hasAnyLocationPermission(context) || isLocationModeOff(context);
    }

    /**
     * 后台定位检查：
     * 1. context为空或需要请求定位权限时返回false
     * 2. Q以下版本返回true
     * 3. Q及以上版本，已有后台定位权限或后台定位未受限时返回true
     */
    public static boolean shouldRequestBackgroundLocation(Context context) {
        if (context == null) {
            return false;
        }

        if (LocationUtils.shouldRequestLocation(context)) {
            return false;
        }

        // Up to Android P, background access needs no separate permission, so this returns true; a
        // P-level SDK that reports the codename "Q" is treated as Q. From Q on, the result is true
        // when the background permission check does not return -1, or when the policy reports no
        // restriction.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !"Q".equals(Build.VERSION.CODENAME)) {
            return true;
        }

        // Q以上版本检查后台位置权限
        return checkPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != -1
                || !BackgroundLocationPolicy.isRestricted(context);
    }
}
