/*
 * Bridges a native dead-reckoning engine to Java callbacks as a pluggable location provider. start
 * posts work to the VDR thread dispatcher. That work reads remote config, initializes and starts
 * the native engine, and registers a native listener. Each fused fix then passes through
 * locationOutPutStrategy, which drops bad fixes and fans the rest out to four callback sets. stop
 * posts the native stop. The isRunning flag guards both calls and is set on the calling thread
 * right after posting.
 */
package com.didi.flp.v3

import androidx.annotation.Keep
import com.didi.flp.utils.ApolloProxy
import com.didi.flp.v3.jni.JniUtils
import com.didi.flp.v3.jni.NativeUtils
import com.didichuxing.bigdata.dp.locsdk.common.DLocation
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraGNSSCalInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo
import com.didichuxing.bigdata.dp.locsdk.common.DLocationListener
import com.didichuxing.bigdata.dp.locsdk.common.DLocationPlugin
import com.didichuxing.bigdata.dp.locsdk.common.ext.isLocCorrect
import com.didichuxing.bigdata.dp.locsdk.common.ext.isNaNError
import com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper
import config.Config
import dump.LocationDump
import spi.ServiceProvider
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

@ServiceProvider(alias = "alias_didi_vdr", value = DLocationPlugin::class)
@Keep
open class VDRLocationPlugin : DLocationPlugin {

    /**
     * Copy-on-write sets ignore duplicate registrations and iterate over a snapshot, so a callback
     * may remove itself during dispatch.
     */
    private val mDLocationListenerList: CopyOnWriteArraySet<DLocationListener> by lazy {
        CopyOnWriteArraySet<DLocationListener>()
    }

    private val mSlopeStatusCallBackList: CopyOnWriteArraySet<SlopeStatusCallBack> by lazy {
        CopyOnWriteArraySet<SlopeStatusCallBack>()
    }

    private val mLowConfidenceStatusCallBackList: CopyOnWriteArraySet<LowConfidenceStatusCallBack> by lazy {
        CopyOnWriteArraySet<LowConfidenceStatusCallBack>()
    }

    private val mGnssCalResultCallBackCallBackList: CopyOnWriteArraySet<GnssCalResultCallBack> by lazy {
        CopyOnWriteArraySet<GnssCalResultCallBack>()
    }

    /**
     * 里程计是否正在执行
     */
    val isRunning: AtomicBoolean by lazy {
        // Reflects the requested state, not confirmed native state, because start and stop change
        // it before their posted work runs.
        AtomicBoolean(false)
    }

    companion object {
        /**
         * Built eagerly when the class initializes; the constructor stays public, so other
         * instances with separate callback sets remain possible.
         */
        private val vdrLocationPlugin = VDRLocationPlugin()

        val instance: VDRLocationPlugin
            get() = vdrLocationPlugin
    }

    /**
     * 输出策略+分发
     */
    private fun locationOutPutStrategy(location: DLocation?) {
        // A null location passes both checks, since null compared with true or false is false. It
        // then reaches no callback, because every loop below skips it.
        if (location?.isNaNError() == true) {
            LogHelper.logger.info("[ESKF] --> DLocation isNaNError")
            LocationDump.record("Nan", location)
            return
        }

        // Fixes failing the correctness check are recorded under "Correct" and never dispatched.
        if (location?.isLocCorrect() == false) {
            LogHelper.logger.info("[ESKF] --> DLocation locCorrect")
            LocationDump.record("Correct", location)
            return
        }

        for (listener in mDLocationListenerList) {
            location?.let {
                listener.onLocationChanged(it)
            }
        }

        for (callBack in mSlopeStatusCallBackList) {
            val dLocationExtraVDRInfo = location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)
            // A missing extra skips to the next callback. Code 0 maps to TUNNEL_OUT, 1 maps to
            // TUNNEL_IN, and any other code is ignored.
            when (dLocationExtraVDRInfo?.slopeStatus ?: continue) {
                0 ->
                    callBack.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_OUT)
                1 ->
                    callBack.onSlopeStatusChanged(SlopeStatusEnum.TUNNEL_IN)
                else -> {

                }
            }
        }

        for (callBack in mLowConfidenceStatusCallBackList) {
            val dLocationExtraVDRInfo = location?.getDLocationExtra(DLocationExtraVDRInfo::class.java)
            // Code 0 reports HIGH, 1 reports LOW, and other codes or a missing extra send nothing.
            when (dLocationExtraVDRInfo?.lowConfidenceStatus ?: continue) {
                0 ->
                    callBack.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.HIGH)
                1 ->
                    callBack.onLowConfidenceStatusChanged(LowConfidenceStatusEnum.LOW)
                else -> {

                }
            }
        }

        for (callBack in mGnssCalResultCallBackCallBackList) {
            // Read straight from the extra map by the class's full name. A missing entry or a
            // value of another type gives null, and the callback is skipped.
            val dLocationExtraGNSSCalInfo =
                location?.dLocationExtraMap?.get(DLocationExtraGNSSCalInfo::class.java.name) as? DLocationExtraGNSSCalInfo
            if (dLocationExtraGNSSCalInfo != null) {
                callBack.onGnssCalResult(dLocationExtraGNSSCalInfo)
            }
        }
    }

    override fun destroy() {
        super.destroy()
        // Only clears the flag after the base teardown; no native stop work is posted here.
        isRunning.set(false)
    }

    override fun getServiceProvider(): ServiceProvider? {
        return super.getServiceProvider()
    }

    /**
     * 重新start
     */
    override fun reStart() {
        // If the plugin was not running, stop returns at once and only start acts.
        stop()
        start()
    }

    fun removeGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.remove(gnssCalResultCallBack)
    }

    override fun removeLocationListener(locationListener: DLocationListener) {
        super.removeLocationListener(locationListener)
        mDLocationListenerList.remove(locationListener)
    }

    fun removeLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.remove(lowConfidenceStatusCallBack)
    }

    fun removeSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.remove(slopeStatusCallBack)
    }

    fun setGnssCalResultCallBack(gnssCalResultCallBack: GnssCalResultCallBack) {
        mGnssCalResultCallBackCallBackList.add(gnssCalResultCallBack)
    }

    override fun setLocationListener(locationListener: DLocationListener) {
        super.setLocationListener(locationListener)
        // Also added to the local set, which is the set locationOutPutStrategy iterates.
        mDLocationListenerList.add(locationListener)
    }

    fun setLowConfidenceStatusCallBack(lowConfidenceStatusCallBack: LowConfidenceStatusCallBack) {
        mLowConfidenceStatusCallBackList.add(lowConfidenceStatusCallBack)
    }

    fun setSlopeStatusCallBack(slopeStatusCallBack: SlopeStatusCallBack) {
        mSlopeStatusCallBackList.add(slopeStatusCallBack)
    }

    override fun start() {
        // 本次没执行完 那么拒绝再次执行
        if (isRunning.get()) {
            // A repeated start is ignored while the flag is set, even if the earlier posted work
            // has not run yet.
            return
        }

        getVdrThreadDispatcher().postWork {
            val isUseGnss: Boolean =
                ApolloProxy.instance.config.isUseGnss
            val fusionVersion: Int =
                ApolloProxy.instance.config.fusionVersion
            val is84: Boolean =
                ApolloProxy.instance.config.is84
            LogHelper.logger.info("ESKF start isMinSystem=" + Config.SDK_READY_FLAG + ", IS_DEBUG=false, isUseGnss=" + isUseGnss + ", fusionVersion=" + fusionVersion + ", is84=" + is84)
            // Config.SDK_READY_FLAG here is the value logged above as isMinSystem.
            JniUtils.initWrapper(
                    -2,
                    false,
                    Config.SDK_READY_FLAG,
                    isUseGnss,
                    fusionVersion = fusionVersion,
                    is84 = is84
            )
            JniUtils.startVDR()
            // Only a stored path from an earlier successful ephemeris load is passed, and only
            // after the engine has started.
            if (Utils.sLastSuccessEphemerisFilePath.isNotEmpty()) {
                JniUtils.setEphFilePath(Utils.sLastSuccessEphemerisFilePath)
            }
            NativeUtils.setFuseLocNativeListener(object : NativeUtils.FuseLocListener4Native {
                override fun onFuseLocChanged(location: DLocation?) {
                    locationOutPutStrategy(location)
                }
            })
        }
        // Set after postWork returns, so the flag is already true before the posted block
        // executes.
        isRunning.set(true)
    }

    override fun stop() {
        if (!isRunning.get()) {
            return
        }

        getVdrThreadDispatcher().postWork {
            LogHelper.logger.info("ESKF stop")
            JniUtils.stopVDR()
        }
        // Cleared at once, so a following start passes its guard while the native stop may still
        // be queued.
        isRunning.set(false)
    }

    enum class SlopeStatusEnum {
        TUNNEL_OUT, TUNNEL_IN
    }

    /**
     * HIGH matches code 0 and LOW code 1, so ordinals do not equal the native codes.
     */
    enum class LowConfidenceStatusEnum {
        LOW, HIGH
    }

    interface SlopeStatusCallBack {
        fun onSlopeStatusChanged(slopeStatus: SlopeStatusEnum)
    }

    interface LowConfidenceStatusCallBack {
        fun onLowConfidenceStatusChanged(lowConfidenceStatusEnum: LowConfidenceStatusEnum)
    }

    interface GnssCalResultCallBack {
        fun onGnssCalResult(extraGNSSCalInfo: DLocationExtraGNSSCalInfo)
    }
}
