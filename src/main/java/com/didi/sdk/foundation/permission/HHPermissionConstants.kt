/*
 * Supplies the text shown when explaining Android permissions (Bluetooth, calendar, camera,
 * notifications, storage, location, microphone) by reading string resources through static
 * getters. Two lazily built companion fields hold the shared state: the application Resources and
 * the app name, each fetched from a singleton API on first use and then kept. Every getter reads
 * its string anew on each call, and four of them also format it with the cached app name. The
 * first call must come after the app context and app config singletons can answer, since it
 * triggers their lookups.
 */
package com.didi.sdk.foundation.permission

import android.content.res.Resources
import com.didi.sdk.business.api.AppConfigApi
import com.didi.sdk.business.api.AppContextApi

class HHPermissionConstants {

    companion object {

        /**
         * Resolved once, on the first access from any getter; Kotlin's default lazy is
         * synchronized, so concurrent first calls share one lookup, and if the lookup throws, the
         * exception reaches the caller and the next access tries again.
         */
        private val res: Resources by lazy {
            AppContextApi.getInstance().getAppContext().resources
        }

        /**
         * Read once and reused for every formatted string, so a later change to the configured app
         * name is not picked up here. Only the getters that pass appName to getString trigger this
         * lookup; the others never touch AppConfigApi.
         */
        private val appName: String by lazy {
            AppConfigApi.getInstance().getAppName()
        }

        /**
         * “手机蓝牙开启权限”全局说明
         */
        @JvmStatic
        fun bluetoothPermissionWindowTitle(): String {
            // Each getter follows this pattern: getString resolves the id against the current
            // configuration's resources and throws Resources.NotFoundException if the id has no
            // value.
            return res.getString(R.string.hh_bluetooth_permission_tips_window_title)
        }

        /**
         * “手机蓝牙开启权限”全局说明
         */
        @JvmStatic
        fun bluetoothPermissionWindowContent(): String {
            return res.getString(R.string.hh_bluetooth_permission_tips_window_content)
        }

        /**
         * “读写日历权限”全局说明
         */
        @JvmStatic
        fun calendarPermissionWindowTitle(): String {
            return res.getString(R.string.hh_calendar_permission_tips_window_title)
        }

        /**
         * “读写日历权限”全局说明
         */
        @JvmStatic
        fun calendarPermissionWindowContent(): String {
            return res.getString(R.string.hh_calendar_permission_tips_window_content)
        }

        /**
         * “手机相机权限”全局说明
         */
        @JvmStatic
        fun cameraPermissionWindowTitle(): String {
            return res.getString(R.string.hh_camera_permission_tips_window_title)
        }

        /**
         * “手机相机权限”全局说明
         */
        @JvmStatic
        fun cameraPermissionWindowContent(): String {
            return res.getString(R.string.hh_camera_permission_tips_window_content)
        }

        /**
         * 拍照权限说明-弹窗-标题
         */
        @JvmStatic
        fun cameraPermissionDialogTitle(): String {
            return res.getString(R.string.hh_camera_permission_tips_dialog_title)
        }

        /**
         * 拍照权限说明-弹窗-内容
         */
        @JvmStatic
        fun cameraPermissionDialogContent(): String {
            return res.getString(R.string.hh_camera_permission_tips_dialog_content)
        }

        /**
         * 通知权限-全局说明-标题
         */
        @JvmStatic
        fun notificationPermissionWindowTitle(): String {
            return res.getString(R.string.hh_notification_permission_tips_window_title)
        }

        /**
         * 通知权限-全局说明-内容
         */
        @JvmStatic
        fun notificationPermissionWindowContent(): String {
            // Unlike the title above, this content is a format string: getString(id, appName)
            // substitutes the cached app name into it. Calling it forces the appName lookup if
            // none of the other formatted getters has run yet.
            return res.getString(R.string.hh_notification_permission_tips_window_content, appName)
        }

        /**
         * “读写存储权限”全局说明
         */
        @JvmStatic
        fun sdcardPermissionWindowTitle(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_window_title)
        }

        /**
         * “读写存储权限”全局说明
         */
        @JvmStatic
        fun sdcardPermissionWindowContent(): String {
            // Formatted with appName, while the storage dialog content further down is returned
            // without any argument.
            return res.getString(R.string.hh_sdcard_permission_tips_window_content, appName)
        }

        /**
         * “读写存储权限”弹窗说明
         */
        @JvmStatic
        fun sdcardPermissionDialogTitle(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_dialog_title)
        }

        /**
         * “读写存储权限”弹窗说明
         */
        @JvmStatic
        fun sdcardPermissionDialogContent(): String {
            return res.getString(R.string.hh_sdcard_permission_tips_dialog_content)
        }

        /**
         * “定位权限”全局说明--标题
         */
        @JvmStatic
        fun locPermissionWindowTitle(): String {
            return res.getString(R.string.hh_loc_permission_tips_window_title)
        }

        /**
         * “定位权限”全局说明--内容
         */
        @JvmStatic
        fun locPermissionWindowContent(): String {
            return res.getString(R.string.hh_loc_permission_tips_window_content)
        }

        /**
         * “前台定位权限”权限说明-标题
         */
        @JvmStatic
        fun locForegroundPermissionCardTitle(): String {
            return res.getString(R.string.hh_loc_foreground_permission_tips_card_title)
        }

        /**
         * “前台定位权限”权限说明-内容
         */
        @JvmStatic
        fun locForegroundPermissionCardContent(): String {
            return res.getString(R.string.hh_loc_foreground_permission_tips_card_content)
        }

        /**
         * “后台获取定位权限”权限说明-卡片-标题
         */
        @JvmStatic
        fun locBackgroundPermissionCardTitle(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_card_title)
        }

        /**
         * “后台获取定位权限”权限说明-卡片-内容
         */
        @JvmStatic
        fun locBackgroundPermissionCardContent(): String {
            // The background location card and dialog contents both take appName; the foreground
            // card content above does not.
            return res.getString(R.string.hh_loc_background_permission_tips_card_content, appName)
        }

        /**
         * “后台获取定位权限”权限说明-弹窗-标题
         */
        @JvmStatic
        fun locBackgroundPermissionDialogTitle(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_dialog_title)
        }

        /**
         * “后台获取定位权限”权限说明-弹窗-内容
         */
        @JvmStatic
        fun locBackgroundPermissionDialogContent(): String {
            return res.getString(R.string.hh_loc_background_permission_tips_dialog_content, appName)
        }

        /**
         * “定位授权权限”权限说明-卡片开关关闭-标题
         */
        @JvmStatic
        fun locToggleCardTitleOff(): String {
            // The location toggle strings cover three cases: off, network only and GPS only. Each
            // case has a card and a dialog variant, each with a title and a content, which gives
            // twelve getters, none of them with formatting arguments.
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_off)
        }

        /**
         * “定位授权权限”权限说明-卡片开关关闭-内容
         */
        @JvmStatic
        fun locToggleCardContentOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_off)
        }

        /**
         * “定位授权权限”权限说明-弹窗开关关闭-标题
         */
        @JvmStatic
        fun locToggleDialogTitleOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_off)
        }

        /**
         * “定位授权权限”权限说明-弹窗开关关闭-内容
         */
        @JvmStatic
        fun locToggleDialogContentOff(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_off)
        }

        /**
         * “定位授权权限”权限说明-卡片仅开通网络服务-标题
         */
        @JvmStatic
        fun locToggleCardTitleNetOnly(): String {
            // Same layout as the off case. Callers choose which case to show, since nothing here
            // inspects the location mode.
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_net_only)
        }

        /**
         * “定位授权权限”权限说明-卡片仅开通网络服务-内容
         */
        @JvmStatic
        fun locToggleCardContentNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_net_only)
        }

        /**
         * “定位授权权限”权限说明-弹窗仅开通网络服务-标题
         */
        @JvmStatic
        fun locToggleDialogTitleNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_net_only)
        }

        /**
         * “定位授权权限”权限说明-弹窗仅开通网络服务-内容
         */
        @JvmStatic
        fun locToggleDialogContentNetOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_net_only)
        }

        /**
         * “定位授权权限”权限说明-卡片仅开通GPS服务-标题
         */
        @JvmStatic
        fun locToggleCardTitleGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_title_for_mode_gps_only)
        }

        /**
         * “定位授权权限”权限说明-卡片仅开通GPS服务-内容
         */
        @JvmStatic
        fun locToggleCardContentGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_card_content_for_mode_gps_only)
        }

        /**
         * “定位授权权限”权限说明-弹窗仅开通GPS服务-标题
         */
        @JvmStatic
        fun locToggleDialogTitleGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_title_for_mode_gps_only)
        }

        /**
         * “定位授权权限”权限说明-弹窗仅开通GPS服务-内容
         */
        @JvmStatic
        fun locToggleDialogContentGpsOnly(): String {
            return res.getString(R.string.hh_loc_toggle_tips_dialog_content_for_mode_gps_only)
        }

        /**
         * 麦克风权限说明-全局说明-标题
         */
        @JvmStatic
        fun micPermissionWindowTitle(): String {
            return res.getString(R.string.hh_mic_permission_tips_window_title)
        }

        /**
         * 麦克风权限说明-全局说明-内容
         */
        @JvmStatic
        fun micPermissionWindowContent(): String {
            return res.getString(R.string.hh_mic_permission_tips_window_content)
        }

        /**
         * 麦克风权限说明-弹窗说明-标题
         */
        @JvmStatic
        fun micPermissionDialogTitle(): String {
            // One microphone dialog title is shared by the three scenario-specific contents below.
            return res.getString(R.string.hh_mic_permission_tips_dialog_title)
        }

        /**
         * 麦克风权限说明-弹窗说明-内容-行程检测场景
         */
        @JvmStatic
        fun micPermissionDialogContentTripCheck(): String {
            // The three microphone dialog contents differ only in their resource id. The caller
            // picks the scenario, and none of them takes appName.
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_trip_check)
        }

        /**
         * 麦克风权限说明-弹窗说明-内容-开关未打开的场景
         */
        @JvmStatic
        fun micPermissionDialogContentStartOff(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_start_off)
        }

        /**
         * 麦克风权限说明-弹窗说明-内容-Auto end 开关未开的场景
         */
        @JvmStatic
        fun micPermissionDialogContentAutoEndOff(): String {
            return res.getString(R.string.hh_mic_permission_tips_dialog_content_for_auto_end_off)
        }
    }
}
