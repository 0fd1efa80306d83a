package s30

import android.content.Context
import app.abi.supportedAbis

/**
 * Facts about the device.
 */
object DeviceInfo {

    /** The device's preferred ABI. */
    @JvmStatic
    fun abi(context: Context): String = supportedAbis().firstOrNull().orEmpty()
}
