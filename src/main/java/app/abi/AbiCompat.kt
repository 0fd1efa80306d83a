/*
 * Decides whether the device's SDK level lies in an inclusive range and its ABI list contains a
 * required ABI; isSupportedOn runs that check first, then consults AbiConfig and DeviceInfo.
 */
package app.abi

import android.content.Context
import android.os.Build
import android.text.TextUtils
import dx.AbiConfig
import s30.DeviceInfo

/**
 * Legacy CPU_ABI fields are used only when SUPPORTED_ABIS is empty, and CPU_ABI2 only when it is
 * non-empty.
 */
fun supportedAbis(): Array<String> {
    return if (Build.SUPPORTED_ABIS.isNotEmpty()) Build.SUPPORTED_ABIS else if (!TextUtils.isEmpty(
            Build.CPU_ABI2
        )
    ) arrayOf(Build.CPU_ABI, Build.CPU_ABI2) else arrayOf(Build.CPU_ABI)
}

fun isSupported(minSdk: Int, maxSdk: Int, requireAbi: String): Boolean {
    return if (Build.VERSION.SDK_INT in minSdk..maxSdk && supportedAbis().contains(requireAbi)) {
        true
    } else {
        false
    }
}

fun isSupportedOn(
    minSdk: Int,
    maxSdk: Int,
    requireAbi: String,
    context: Context
): Boolean {
    if (!isSupported(minSdk, maxSdk, requireAbi)) {
        return false
    }
    // Only when the config is enabled and the device's value is not in its list
    return if (!AbiConfig.isEnabled() || AbiConfig.allowedAbis()
            .contains(DeviceInfo.abi(context))
    ) {
        false
    } else true
}
