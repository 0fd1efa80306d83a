/*
 * Starts the driver app. On process start it records itself and the app context, then sets up
 * activity tracking, networking, network monitoring and push, in that order. Later code reads the
 * context through AppContextProvider and the application through instance.
 */
package com.peltelin.driver

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.widget.Toast
import com.didi.sdk.business.api.ActivityProvider
import com.didi.sdk.business.api.AppContextProvider
import app.push.MessageHandler
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.pay.BusinessPayPushReceiver
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.foundation.push.didi.api.MsgGateUpload
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener
import com.didi.sdk.tpush.contrl.TPushManager
import com.peltelin.driver.smartcall.SelviDorStatusListener
import push.MarketingMsgDiPushListener
import spi.ServiceRegistry
import com.didiglobal.teemo.NetworkMonitor

/**
 * 应用入口：启动各模块的初始化代码
 */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so instance is readable in every later step. Because it is lateinit, reading
        // it before onCreate throws UninitializedPropertyAccessException.
        instance = this
        // Set early, so later readers of AppContextProvider, such as DownloadMgr.context(), get
        // this context.
        AppContextProvider.getInstance().setAppContext(this)
        registerActivityLifecycleCallbacks(ActivityProvider.getInstance())
        NetRequestManager.getInstance().init(object : NetRequestManager.InitCallBack {
            override val appContext: Context get() = this@DriverApplication
            override val appKey: String? = null
            // Recomputed on each access from the FLAG_DEBUGGABLE bit. A nonzero masked value means
            // a debuggable build.
            override val isDebuggable get() = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
            override val pages: List<String>? = null
            // Looked up from a string resource on every read, not cached.
            override val defaultUrl: String get() = getString(R.string.net_default_url)
            override fun showToast(msg: String?) = Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show()
        })
        // Registers the network and signal callbacks with the application context, so they are not
        // tied to any one activity.
        NetworkMonitor.init(this)
        startPush()
    }

    /** Registers the push handlers, then lets push connect whenever the driver is logged in. */
    private fun startPush() {
        ServiceRegistry.register(DiPushListener::class.java, BusinessPayPushReceiver())
        ServiceRegistry.register(DiPushListener::class.java, MarketingMsgDiPushListener())
        ServiceRegistry.register(MessageHandler::class.java, SelviDorStatusListener())
        TPushManager.getInstance().addPushReceiveListener(MsgGateUpload())
        DiPushCenter.initialize(this)
    }

    companion object {
        @JvmStatic
        lateinit var instance: DriverApplication
            private set
    }
}
