package com.peltelin.driver

import android.app.Application

/**
 * 应用入口：启动各模块的初始化代码
 */
class DriverApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: DriverApplication
            private set
    }
}
