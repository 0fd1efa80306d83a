/*
 * Runnable that passes a stored tag and message to the manager's log.
 */
package com.didichuxing.pkg.download.core

class LogRunnable(private val tag: String, private val message: String) : Runnable {
    override fun run() {
        DownloadMgr.instance.log(tag, message)
    }
}
