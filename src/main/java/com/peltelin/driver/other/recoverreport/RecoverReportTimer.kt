/*
 * Runs one fixed-rate task that rewrites the stored last-kill timestamp, so the stored value lags
 * the process's last moment alive by at most one interval.
 */
package com.peltelin.driver.other.recoverreport

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.tools.utils.Schedulers
import java.util.concurrent.atomic.AtomicBoolean

object RecoverReportTimer {
    private val _initFlag = AtomicBoolean(false)

    private val mRunnable = Runnable {
        val lastTime = System.currentTimeMillis() / 1000
        ServingRecoverStorage.setLastKillTimestamp(lastTime)
        BusinessLogger.getInstance().info(RecoverReportManager.TAG, "更新本地时间戳（轮询）：lastTime = $lastTime")
    }

    fun start() {
        // Once set, the flag is never cleared, so later calls only log.
        if (_initFlag.get()) {
            BusinessLogger.getInstance().info(RecoverReportManager.TAG, "already init")
            return
        }
        _initFlag.set(true)
        BusinessLogger.getInstance().info(RecoverReportManager.TAG, "startTimer")
        // The interval is at least 15 seconds: a config value of 5 gives 15000 ms and 60 gives
        // 60000 ms. The first write happens with no delay.
        val seconds = Math.max(15, RecoverConfig.getIntervalSeconds())
        Schedulers.scheduleAtFixedRate(mRunnable, 0, seconds * 1000L)
    }
}
