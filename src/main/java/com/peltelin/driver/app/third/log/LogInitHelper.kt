/*
 * Sets up the business logging SDK from the application, the debug flag, the user's phone and uid,
 * and an upload endpoint. Phone and uid are read once, at the moment init runs, so AppConfigApi
 * and UserInfoApi must already be usable.
 */
package com.peltelin.driver.app.third.log

import android.app.Application
import com.didi.sdk.business.api.AppConfigApi
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.LogConfig
import com.didi.sdk.business.api.UserInfoApi
import com.peltelin.driver.util.CrashMessageUtil

/**
 * 日志 SDK 初始化
 */
object LogInitHelper {

    /**
     * 初始化日志 SDK
     */
    @JvmStatic
    fun init(app: Application) {
        // A missing phone or uid is passed as an empty string. The crash-message lambda runs only
        // when the logger asks for it, and builds each message from app and the given throwable.
        BusinessLogger.getInstance().init(
            LogConfig.Builder()
                .setApplication(app)
                .setDebug(AppConfigApi.getInstance().isDebuggable)
                .setUploadUrl("https://log-upload.example/")
                .setPhone(UserInfoApi.getInstance().phone ?: "")
                .setUid(UserInfoApi.getInstance().getUid() ?: "")
                .setCrashMessageProvider { t: Throwable? -> CrashMessageUtil.createCrashMessage(app, t) }
                .build()
        )
    }
}
