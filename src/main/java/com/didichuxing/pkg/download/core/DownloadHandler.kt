/*
 * Factory that returns a new DownloadTaskHandler on each call.
 */
package com.didichuxing.pkg.download.core

/**
 * 创建downloadHandler实例
 */
internal object DownloadHandler : () -> DownloadTaskHandler {
    override fun invoke(): DownloadTaskHandler {
        return DownloadTaskHandler()
    }
}
