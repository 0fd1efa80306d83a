/*
 * Holds only the listener interface, whose callbacks report a start and a reset.
 */
package com.didichuxing.pkg.download.core

/**
 * States of the download manager.
 */
class DownloadStatusMonitor {

    interface DownloadStatusListener {
        fun onStart()
        fun onReset()
    }
}
