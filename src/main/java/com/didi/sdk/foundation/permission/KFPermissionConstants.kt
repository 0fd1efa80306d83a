/*
 * Supplies the text for permission and location-setting prompts, read from the app's string
 * resources. Every value goes through one Resources object, fetched once from AppServiceProvider's
 * application context. Each property is a getter, so every read looks the string up again and no
 * text is held in a field. Properties are grouped by prompt kind: camera, sdcard, microphone,
 * location permission, background and foreground location, and location-toggle state. Each kind
 * has title/content pairs for window, dialog or card forms.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.AppServiceProvider

/**
 * The class itself has no members; all values are reached through the companion, so callers never
 * need an instance.
 */
class KFPermissionConstants {

    companion object {
        /**
         * Lazy means the first property read must happen after AppServiceProvider can return an
         * application context. Kotlin's default lazy is synchronized, so concurrent first reads
         * resolve it once. If that first resolution throws, lazy stores no value and the next read
         * tries again.
         */
        private val res by lazy { AppServiceProvider.getInstance().appContext.resources }

        @JvmStatic
        val cameraPermissionWindowTitle: String get() = res.getString(R.string.kf_camera_permission_tips_window_title)

        @JvmStatic
        val cameraPermissionWindowContent: String get() = res.getString(R.string.kf_camera_permission_tips_window_content)

        @JvmStatic
        val cameraPermissionDialogTitle: String get() = res.getString(R.string.kf_camera_permission_tips_dialog_title)

        @JvmStatic
        val cameraPermissionDialogContent: String get() = res.getString(R.string.kf_camera_permission_tips_dialog_content)

        @JvmStatic
        val sdcardPermissionWindowTitle: String get() = res.getString(R.string.kf_sdcard_permission_tips_window_title)

        @JvmStatic
        val sdcardPermissionWindowContent: String get() = res.getString(R.string.kf_sdcard_permission_tips_window_content)

        @JvmStatic
        val sdcardPermissionDialogTitle: String get() = res.getString(R.string.kf_sdcard_permission_tips_dialog_title)

        @JvmStatic
        val sdcardPermissionDialogContent: String get() = res.getString(R.string.kf_sdcard_permission_tips_dialog_content)

        @JvmStatic
        val locPermissionWindowTitle: String get() = res.getString(R.string.kf_loc_permission_tips_window_title)

        @JvmStatic
        val locPermissionWindowContent: String get() = res.getString(R.string.kf_loc_permission_tips_window_content)

        /**
         * The microphone group has one dialog title shared by three dialog contents below, chosen
         * by the situation named in each resource key.
         */
        @JvmStatic
        val micPermissionWindowTitle: String get() = res.getString(R.string.kf_mic_permission_tips_window_title)

        @JvmStatic
        val micPermissionWindowContent: String get() = res.getString(R.string.kf_mic_permission_tips_window_content)

        @JvmStatic
        val micPermissionDialogTitle: String get() = res.getString(R.string.kf_mic_permission_tips_dialog_title)

        /**
         * This property, with the two that follow, pairs with micPermissionDialogTitle, so a
         * caller picks one content and reuses the same title.
         */
        @JvmStatic
        val micPermissionDialogContentStartOff: String get() = res.getString(R.string.kf_mic_permission_tips_dialog_content_for_start_off)

        @JvmStatic
        val micPermissionDialogContentAutoEndOff: String get() = res.getString(R.string.kf_mic_permission_tips_dialog_content_for_auto_end_off)

        @JvmStatic
        val micPermissionDialogContentTripCheck: String get() = res.getString(R.string.kf_mic_permission_tips_dialog_content_for_trip_check)

        @JvmStatic
        val locBackgroundPermissionDialogTitle: String get() = res.getString(R.string.kf_loc_background_permission_tips_dialog_title)

        @JvmStatic
        val locBackgroundPermissionDialogContent: String get() = res.getString(R.string.kf_loc_background_permission_tips_dialog_content)

        @JvmStatic
        val locToggleDialogTitleOff: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_off)

        @JvmStatic
        val locToggleDialogContentOff: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_off)

        @JvmStatic
        val locToggleDialogTitleGpsOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_gps_only)

        @JvmStatic
        val locToggleDialogContentGpsOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_gps_only)

        @JvmStatic
        val locToggleDialogTitleNetOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_title_for_mode_net_only)

        @JvmStatic
        val locToggleDialogContentNetOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_dialog_content_for_mode_net_only)

        /**
         * The card variants mirror the dialog variants above state for state, but each reads a
         * different resource key, so the two can hold different text.
         */
        @JvmStatic
        val locToggleCardTitleOff: String get() = res.getString(R.string.kf_loc_toggle_tips_card_title_for_off)

        @JvmStatic
        val locToggleCardContentOff: String get() = res.getString(R.string.kf_loc_toggle_tips_card_content_for_off)

        @JvmStatic
        val locToggleCardTitleGpsOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_gps_only)

        @JvmStatic
        val locToggleCardContentGpsOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_gps_only)

        @JvmStatic
        val locToggleCardTitleNetOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_card_title_for_mode_net_only)

        @JvmStatic
        val locToggleCardContentNetOnly: String get() = res.getString(R.string.kf_loc_toggle_tips_card_content_for_mode_net_only)

        @JvmStatic
        val locBackgroundPermissionCardTitle: String get() = res.getString(R.string.kf_loc_background_permission_tips_card_title)

        @JvmStatic
        val locBackgroundPermissionCardContent: String get() = res.getString(R.string.kf_loc_background_permission_tips_card_content)

        @JvmStatic
        val locForegroundPermissionCardTitle: String get() = res.getString(R.string.kf_loc_foreground_permission_tips_card_title)

        @JvmStatic
        val locForegroundPermissionCardContent: String get() = res.getString(R.string.kf_loc_foreground_permission_tips_card_content)
    }
}
