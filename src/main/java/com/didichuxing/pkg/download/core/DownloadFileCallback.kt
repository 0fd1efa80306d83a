/*
 * Handles the end of one package file's HTTP download: an error message is reported to the
 * listener as failure; otherwise the package version is recorded and saved, the manifest gets the
 * local path, the listener gets the manifest and its file path, and the manager is then told the
 * download finished.
 */
package com.didichuxing.pkg.download.core

import android.text.TextUtils
import com.didichuxing.pkg.download.http.Response
import com.didichuxing.pkg.download.pojo.ManifestBean
import com.didichuxing.pkg.download.pojo.UpdateBean
import callback.DownloadCallback
import net.HttpCallback
import log.Logger
import java.io.File

class DownloadFileCallback(
    private val name: String,
    private val listener: DownloadCallback,
    private val manifest: ManifestBean,
    private val pkg: UpdateBean.PkgsBean,
    private val file: File) : HttpCallback() {

    override fun onHttpFinish(response: Response) {
        // Any non-empty errorMsg counts as a failure, whatever else the response holds.
        if (!TextUtils.isEmpty(response.errorMsg)) {
            //下载失败
            Logger.instance.debug("DownloadMgr downloadFile下载失败：$name,${response.errorMsg}")
            listener.onError(-9977, response.errorMsg!!)
        } else {
            //下载成功
            Logger.instance.debug("DownloadMgr downloadFile下载成功：$name")
            manifest.localVersion = pkg.version
            PkgVersionManager.instance.pkgDao.save(pkg)

            manifest.localPath = file.absolutePath
            listener.onSuccess(
                manifest, DownloadMgr.instance.getFilePath(manifest.resource, pkg.type)
            )
            DownloadMgr.instance.onDownloaded(manifest.resource, pkg.type)
        }
    }
}
