/*
 * Turns on a JVMTI agent inside the running app and exposes the native calls that use it. initCore
 * must run first. It sets up the helper's context. When isSupported accepts the arm64-v8a ABI and
 * the given bounds, it loads the native library, attaches the agent and reports the enabled state.
 * Attaching needs the runtime's JDWP and debuggable flags switched on briefly through NativeLib,
 * and isHack records that they are on so they get cleared once. The listener methods pair
 * attachInit with attachRelease through the startTiListener flag.
 */
package app.jvmti

import android.content.Context
import android.os.Build

import com.didi.tools.jvmti.NativeLib
import com.didi.tools.jvmti.enum_.RuntimeDebugState
import com.didi.tools.jvmti.exception.JvmTiEnvFailException

import dx.JvmTiHelper
import gx.StateReporter
import app.abi.AbiLogger
import app.abi.isSupported

import s30.ErrorTexts

object JvmTiCore {
    private const val SUPPORT_ABI = "arm64-v8a"
    private const val LIB_NAME = "libjvmtiapm.so"
    private const val TAG = "jvmti"

    /**
     * True only between a successful enableHack and the resetHack that follows it.
     */
    private var isHack = false
    private val jvmtiLib = NativeLib()
    /**
     * Set only after attachAgent returns without throwing; any exception from enableHack or from
     * attaching propagates out of initCore, leaving this false and nothing reported.
     */
    var jvmTiEnable = false
    private var startTiListener = false

    fun initCore(context: Context) {
        AbiLogger.getInstance().debug(TAG, "JVMTI core init start...")
        //context初始化
        JvmTiHelper.instance.initContext(context)
        if (isSupported(28,34, SUPPORT_ABI,context)) {
            //加载jvmti安装包
            System.loadLibrary("jvmtiapm")
            // A null class loader throws NullPointerException here, before either runtime flag is
            // changed.
            attachAgent(LIB_NAME, javaClass.classLoader ?: throw NullPointerException())
            jvmTiEnable = true
            StateReporter.reporter.report(mapOf("${TAG}_state" to "enable"))
        }
    }


    private fun attachAgent(agentPath: String, classLoader: ClassLoader) {
        //系统是否支持jvmti,28后支持
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            AbiLogger.getInstance().debug(TAG, "package Release need hack")
            // Throws JvmTiEnvFailException when either native setter reports failure, in which
            // case attachJvmtiAgent is never reached.
            enableHack()
            // The agent is attached only while JDWP is allowed and the runtime is marked
            // debuggable. Both flags are reset straight after, even when attaching throws.
            try {
                android.os.Debug.attachJvmtiAgent(agentPath, null, classLoader)
            } finally {
                resetHack()
            }
        } else {
            AbiLogger.getInstance().warn(TAG, "The current system version does not support jvmti! Do nothing...")
        }
    }

    private fun resetHack() {
        // The guard makes a repeated call, or a call when enableHack did not succeed, do nothing.
        if (isHack) {
            jvmtiLib.setJdwpAllow(false)
            jvmtiLib.setJavaDebuggable(
                false,
                RuntimeDebugState.KNonJavaDebuggable.ordinal
            )
            isHack = false
            AbiLogger.getInstance().debug(TAG, "resetHack")
        }
    }


    private fun enableHack() {
        val sJdwpAllowResult = jvmtiLib.setJdwpAllow(true)
        val sJavaDebuggableResult = jvmtiLib.setJavaDebuggable(
            true,
            RuntimeDebugState.KJavaDebuggableAtInit.ordinal
        )
        // Each native setter returns 0 on success; a nonzero result from either one fails the
        // whole step.
        if (sJdwpAllowResult != 0 || sJavaDebuggableResult != 0) {
            throw JvmTiEnvFailException(
                ErrorTexts.first(),
                ErrorTexts.second(),
                ErrorTexts.third(),
                ErrorTexts.fourth()
            )
        } else {
            isHack = true
            AbiLogger.getInstance().debug(TAG, "hackRelease")
        }
    }


    fun getLoadedClasses(list: MutableList<String>) {
        // Results come back through the caller's mutable list rather than a return value.
        jvmtiLib.getLoadedClasses(list)
    }

    fun initListener() {
        jvmtiLib.attachInit()
        startTiListener = true
    }

    fun getStackTrace(thread: Thread, maxCount: Int): String {
        val stackTrace = jvmtiLib.getStackTrace(thread, maxCount)
        // Every call writes the whole returned trace to the debug log.
        AbiLogger.getInstance().debug(TAG, "getStackTrace\r\n$stackTrace")
        return stackTrace
    }

    fun stopTiListener() {
        // Release runs only after initListener, so attachRelease is called once per attachInit and
        // a repeated stop just logs.
        if (startTiListener) {
            jvmtiLib.attachRelease()
            startTiListener = false
        } else {
            AbiLogger.getInstance().debug(TAG, "TiListener has been removed already!")
        }
    }
}
