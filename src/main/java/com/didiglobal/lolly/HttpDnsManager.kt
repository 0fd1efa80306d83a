package com.didiglobal.lolly

import com.didichuxing.omega.sdk.Omega
import logging.Logger
import java.util.concurrent.Executors

private const val tag = "manager"

private val dnsExecutor by lazy { Executors.newSingleThreadExecutor() }

/**
 * Runs [action] on the single DNS thread. A failure marks the manager and is reported.
 */
internal fun runOnDnsThread(action: () -> Unit) {
    // Single thread, so actions run one at a time in submission order.
    dnsExecutor.submit(Runnable {
        try {
            action()
        } catch (e: Throwable) {
            HttpDnsManager.setThreadErrorFlag(true)
            // Logging or tracking failures are swallowed here; the error flag is already set.
            try {
                Logger.warn(tag, "thread error", e)
                Omega.trackEvent("tech_lolly_dns_thread_error", hashMapOf("thread_error" to e.message, "after_init" to (System.currentTimeMillis() - HttpDnsManager.initTime)))
            } catch (e: Throwable) {
                // ignore
            }
        }
    })
}

/**
 * What the DNS thread reports of the manager: when it started, and whether an action on the
 * thread has failed.
 */
object HttpDnsManager {
    val initTime = System.currentTimeMillis()

    @Volatile
    var threadError = false
        private set

    fun setThreadErrorFlag(error: Boolean) {
        threadError = error
    }
}
