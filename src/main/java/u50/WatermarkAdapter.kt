/*
 * Shows and refreshes the watermark only after a successful one-time setup. initialize stores the
 * protocol and hands WatermarkManager a GlobalConfigProtocol built from it. showWatermark and
 * refresh forward to WatermarkManager only when that setup succeeded and the stored platform still
 * passes the enable check. Any call made before initialize is logged and dropped.
 */
package u50

import androidx.annotation.MainThread
import com.didiglobal.watermark.utils.Logger
import com.didiglobal.watermark.utils.WatermarkUtils
import w50.WatermarkManager
import y50.GlobalConfigProtocol
import y50.Protocol

object WatermarkAdapter {

    private var mProtocol: Protocol? = null

    @MainThread
    fun showWatermark(isShow: Boolean) {
        val isEnable = isEnable()
        Logger.info(
            TAG,
            " showWatermark isShow:$isShow isEnable: $isEnable"
        )
        if (!isEnable) {
            return
        }
        WatermarkManager.setWatermarkVisible(isShow)
    }

    private fun isEnable(): Boolean {
        // The platform is checked again on every call, using the protocol stored alongside isInit.
        return isInit && WatermarkUtils.isEnable(mProtocol?.platform)
    }

    private var isInit = false;

    @MainThread
    fun initialize(protocol: Protocol) {
        Logger.info(TAG, "init start")
        // Calls after the first successful setup do nothing. A rejected platform leaves isInit
        // false, so a later call with another protocol can still set up.
        if (isInit) {
            return
        }
        if (!WatermarkUtils.isEnable(protocol.platform)) {
            return
        }
        isInit = true
        mProtocol = protocol

        val globalConfigProtocol = GlobalConfigProtocol(protocol)
        Logger.info(TAG, "gen globalConfigProtocol: $globalConfigProtocol")

        WatermarkManager.setGlobalConfig(globalConfigProtocol)
        Logger.info(TAG, "init end")
    }

    @MainThread
    fun refresh() {
        val isEnable = isEnable()
        Logger.info(TAG, " refresh isEnable: $isEnable")
        if (!isEnable) {
            return
        }
        WatermarkManager.refreshWatermark()
    }


    private const val TAG = "WatermarkAdapter"
}
