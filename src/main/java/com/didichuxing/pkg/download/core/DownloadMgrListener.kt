/*
 * When the download status resets, clears the manager's store; start does nothing.
 */
package com.didichuxing.pkg.download.core

/**
 * DownloadMgr内部状态监听
 */
class DownloadMgrListener : DownloadStatusMonitor.DownloadStatusListener {
    override fun onStart() {}

    override fun onReset() {
        DownloadMgr.instance.store.clear()
    }
}
