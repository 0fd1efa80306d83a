/*
 * One shared instance keeps the online flag in memory and starts it as false. Only startOff and
 * endOff change it, and calling either one twice leaves the flag as it already was.
 */
package com.didi.sdk.business.core.carstatus.api

/**
 * The driver's online state: startOff goes online (taking orders), endOff ends the shift.
 */
class OnlineStateBusinessService private constructor() {

    var isOnline = false
        private set

    fun startOff() {
        isOnline = true
    }

    fun endOff(params: OnlineStateBusinessServiceProvider.EndOffParams) {
        isOnline = false
    }

    companion object {
        private val INSTANCE = OnlineStateBusinessService()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
