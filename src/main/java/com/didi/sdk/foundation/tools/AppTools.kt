/*
 * Exposes app-level services as static calls. Each method forwards to a singleton fetched through
 * instance(), or for dialog fragments through BusinessApi.dialogService(), and returns the result
 * unchanged. Nothing is cached here, so every call reads whatever that service holds at the time.
 * @JvmStatic lets Java call these as AppTools.method() without going through Companion.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.app.Application
import android.content.Context
import com.didi.sdk.business.api.ActivityStackApi
import com.didi.sdk.business.api.AppConfigApi
import com.didi.sdk.business.api.AppCore
import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.EventApi
import com.didi.sdk.business.api.Events
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * The class has no instance members; all behaviour sits in the companion object.
 */
class AppTools {
    companion object {
        @JvmStatic
        fun getAppContext(): Context {
            return AppCore.instance().appContext
        }

        // The throwable is accepted but not passed on to the logger.
        @JvmStatic
        @JvmOverloads
        fun logInfo(msg: String?, throwable: Throwable? = null) {
            BusinessLogger.instance().info(msg)
        }

        @JvmStatic
        @JvmOverloads
        fun logError(msg: String?, throwable: Throwable? = null) {
            // Unlike logInfo, the throwable reaches the logger; a one-argument call from Java hits
            // the @JvmOverloads overload and passes null.
            BusinessLogger.instance().error(msg, throwable)
        }

        @JvmStatic
        fun getPackageName(): String {
            return AppConfigApi.instance().getPackageName()
        }

        @JvmStatic
        fun getVersionCode(): Int {
            return AppConfigApi.instance().versionCode()
        }


        @JvmStatic
        fun isDebug(): Boolean {
            return AppConfigApi.instance().isDebuggable
        }

        @JvmStatic
        fun getAppName(): String {
            return AppConfigApi.instance().appName
        }

        @JvmStatic
        fun getApp(): Application {
            return AppCore.instance().application
        }

        @JvmStatic
        fun registerListener(listener: Events.EventListener) {
            EventApi.instance().registerListener(listener)
        }

        @JvmStatic
        fun getCurrentActivity(): FragmentActivity? {
            // Nullable: callers must handle there being no current activity on the
            // ActivityStackApi stack.
            return ActivityStackApi.instance().currentActivity
        }

        @JvmStatic
        fun getDialog(name: String) = DialogManager.instance().getDialog(name)

        @JvmStatic
        fun getLauncherPageClz(): Class<out Activity> {
            return ActivityStackApi.instance().launcherPageClz
        }

        @JvmStatic
        fun getTopActivity(): FragmentActivity? {
            // Reads topActivity from AppCore rather than from ActivityStackApi as
            // getCurrentActivity does.
            return AppCore.instance().topActivity
        }

        @JvmStatic
        fun getInnerLauncherPageClz(): Class<out Activity> {
            return ActivityStackApi.instance().innerLauncherPageClz
        }

        @JvmStatic
        fun getDialogFragment(context: Context, dialogInfo: DialogServiceProvider.DialogInfo) =
            BusinessApi.dialogService().getDialogFragment(context, dialogInfo)
    }
}
