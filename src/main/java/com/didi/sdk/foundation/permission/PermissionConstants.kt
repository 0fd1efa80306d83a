/*
 * Maps each permission getter to a String taken from one of two constant holders,
 * HHPermissionConstants or KFPermissionConstants. Each getter that branches calls
 * isUseHhPermissions on every call, so the choice follows whatever BusinessApiProvider reports at
 * that moment, and nothing is cached between calls. Six getters skip the check and always read
 * HHPermissionConstants. The class holds no state; all entry points live in the companion object
 * and are exposed to Java as static methods.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApiProvider
import com.didi.sdk.business.api.BusinessConfig

/**
 * Has no fields or constructor logic, so an instance carries nothing; callers use the companion
 * getters directly.
 */
class PermissionConstants {

    companion object {
        /**
         * Both branches read a field named locBackgroundPermissionCardTitle, one from each holder.
         * A config with business type 1 yields the KF value; a null config or type 2 yields the HH
         * value.
         */
        @JvmStatic
        fun getStoragePermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.locBackgroundPermissionCardTitle
            } else {
                KFPermissionConstants.locBackgroundPermissionCardTitle
            }
        }

        /**
         * No branch here: the HH value is returned even when the business type is 1.
         */
        @JvmStatic
        fun getLocationPermission(): String {
            return HHPermissionConstants.locationPermission
        }

        /**
         * The KF branch reads KFPermissionConstants.networkPermission, so editing that KF field
         * changes what this getter returns for type-1 configs.
         */
        @JvmStatic
        fun getCameraPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.cameraPermission
            } else {
                KFPermissionConstants.networkPermission
            }
        }

        @JvmStatic
        fun getMicPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.micPermission
            } else {
                KFPermissionConstants.locPermissionWindowTitle
            }
        }

        /**
         * The HH branch reads cellularPermission and the KF branch reads
         * sdcardPermissionDialogContent, so the two branches draw on differently named fields.
         */
        @JvmStatic
        fun getNotificationPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.cellularPermission
            } else {
                KFPermissionConstants.sdcardPermissionDialogContent
            }
        }

        /**
         * Both branches read a field named locBackgroundPermissionDialogContent, so renaming it in
         * either holder breaks this getter.
         */
        @JvmStatic
        fun getSmsPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.locBackgroundPermissionDialogContent
            } else {
                KFPermissionConstants.locBackgroundPermissionDialogContent
            }
        }

        @JvmStatic
        fun getGpsPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.gpsPermission
            } else {
                KFPermissionConstants.sensorPermission
            }
        }

        @JvmStatic
        fun getContactsPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.contactsPermission
            } else {
                KFPermissionConstants.phonePermission
            }
        }

        @JvmStatic
        fun getBluetoothPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.bluetoothPermission
            } else {
                KFPermissionConstants.locBackgroundPermissionDialogTitle
            }
        }

        @JvmStatic
        fun getCalendarPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.calendarPermission
            } else {
                KFPermissionConstants.cameraPermissionWindowTitle
            }
        }

        @JvmStatic
        fun getAccountPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.accountPermission
            } else {
                KFPermissionConstants.activityPermission
            }
        }

        @JvmStatic
        fun getWifiPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.wifiPermission
            } else {
                KFPermissionConstants.micPermissionDialogContentAutoEndOff
            }
        }

        /**
         * Always HH, like getLocationPermission; the business type has no effect.
         */
        @JvmStatic
        fun getCallPermission(): String {
            return HHPermissionConstants.callPermission
        }

        @JvmStatic
        fun getSensorPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.sensorPermission
            } else {
                KFPermissionConstants.fingerprintPermission
            }
        }

        @JvmStatic
        fun getAppPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.appPermission
            } else {
                KFPermissionConstants.accountPermission
            }
        }

        /**
         * Both branches read a field named sdcardPermissionWindowContent.
         */
        @JvmStatic
        fun getUsagePermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.sdcardPermissionWindowContent
            } else {
                KFPermissionConstants.sdcardPermissionWindowContent
            }
        }

        @JvmStatic
        fun getFilesPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.locPermissionWindowContent
            } else {
                KFPermissionConstants.overlayPermission
            }
        }

        @JvmStatic
        fun getFingerprintPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.fingerprintPermission
            } else {
                KFPermissionConstants.locToggleCardContentGpsOnly
            }
        }

        @JvmStatic
        fun getAudioPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.micPermissionDialogContentStartOff
            } else {
                KFPermissionConstants.gpsPermission
            }
        }

        @JvmStatic
        fun getBatteryPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.locBackgroundPermissionCardContent
            } else {
                KFPermissionConstants.contactsPermission
            }
        }

        /**
         * Always returns HHPermissionConstants.bluetoothPermissionWindowContent, whatever the
         * business type.
         */
        @JvmStatic
        fun getNfcPermission(): String {
            return HHPermissionConstants.bluetoothPermissionWindowContent
        }

        @JvmStatic
        fun getCellularPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.usagePermission
            } else {
                KFPermissionConstants.wakeLockPermission
            }
        }

        /**
         * Both branches read a field named micPermissionDialogTitle.
         */
        @JvmStatic
        fun getAlarmPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.micPermissionDialogTitle
            } else {
                KFPermissionConstants.micPermissionDialogTitle
            }
        }

        @JvmStatic
        fun getVibratePermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.micPermissionWindowContent
            } else {
                KFPermissionConstants.micPermission
            }
        }

        /**
         * Always HH; reads calendarPermissionWindowContent with no business-type check.
         */
        @JvmStatic
        fun getMusicPermission(): String {
            return HHPermissionConstants.calendarPermissionWindowContent
        }

        /**
         * The KF branch returns KFPermissionConstants.cameraPermission, the same field
         * getPrintPermission's HH counterpart pairs with clipboardPermission on the KF side.
         */
        @JvmStatic
        fun getClipboardPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.clipboardPermission
            } else {
                KFPermissionConstants.cameraPermission
            }
        }

        /**
         * The KF branch reads KFPermissionConstants.clipboardPermission, which
         * getClipboardPermission does not use for type-1 configs.
         */
        @JvmStatic
        fun getPrintPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.printPermission
            } else {
                KFPermissionConstants.clipboardPermission
            }
        }

        @JvmStatic
        fun getPhotoPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.photoPermission
            } else {
                KFPermissionConstants.calendarPermission
            }
        }

        @JvmStatic
        fun getActivityPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.activityPermission
            } else {
                KFPermissionConstants.locationPermission
            }
        }

        @JvmStatic
        fun getOverlayPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.overlayPermission
            } else {
                KFPermissionConstants.photoPermission
            }
        }

        @JvmStatic
        fun getSoundPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.locToggleDialogTitleOff
            } else {
                KFPermissionConstants.appPermission
            }
        }

        @JvmStatic
        fun getWallpaperPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.locToggleDialogTitleGpsOnly
            } else {
                KFPermissionConstants.mediaPermission
            }
        }

        @JvmStatic
        fun getRingtonePermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.locToggleCardTitleOff
            } else {
                KFPermissionConstants.printPermission
            }
        }

        /**
         * Always HH. KFPermissionConstants.networkPermission is reached only through
         * getCameraPermission.
         */
        @JvmStatic
        fun getNetworkPermission(): String {
            return HHPermissionConstants.networkPermission
        }

        /**
         * Both branches read a field named locToggleCardContentOff.
         */
        @JvmStatic
        fun getDndPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.locToggleCardContentOff
            } else {
                KFPermissionConstants.locToggleCardContentOff
            }
        }

        @JvmStatic
        fun getWakeLockPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.wakeLockPermission
            } else {
                KFPermissionConstants.micPermissionDialogContentTripCheck
            }
        }

        /**
         * Both branches read a field named cameraPermissionDialogTitle.
         */
        @JvmStatic
        fun getScanPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.cameraPermissionDialogTitle
            } else {
                KFPermissionConstants.cameraPermissionDialogTitle
            }
        }

        /**
         * The HH branch returns HHPermissionConstants.hhPermissionsEnabled; since the declared
         * return type is String, that field must be a String for this to compile.
         */
        @JvmStatic
        fun getSdcardPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.hhPermissionsEnabled
            } else {
                KFPermissionConstants.sdcardPermissionWindowTitle
            }
        }

        @JvmStatic
        fun getMediaPermission(): String {
            return if (isUseHhPermissions()) {
                HHPermissionConstants.mediaPermission
            } else {
                KFPermissionConstants.bluetoothPermission
            }
        }

        /**
         * Always HH; reads notificationPermissionWindowContent with no business-type check.
         */
        @JvmStatic
        fun getShortcutPermission(): String {
            return HHPermissionConstants.notificationPermissionWindowContent
        }

        // HH constants are used unless the business config reports type 1
        @JvmStatic
        private fun isUseHhPermissions(): Boolean {
            // Fetched on every call through the provider singleton; the declared type is nullable,
            // so a missing config is expected and handled below.
            val config: BusinessConfig? = BusinessApiProvider.getInstance().getBusinessConfig()
            // The && short-circuits, so getBusinessType is never called on a null config. Traces:
            // config null gives !(false), so true and HH; type 1 gives !(true), so false and KF;
            // type 0 or 2 gives !(false), so true and HH.
            return !(config != null && config.getBusinessType() == 1)
        }
    }
}
