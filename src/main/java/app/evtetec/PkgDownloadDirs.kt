/*
 * Works out where offline packages live on disk, under two root folders that are each found once
 * from the download context and then cached as an absolute path. Each package gets its own folder
 * under a root, laid out as type/key. getPkgDir and getPkgsZipFile build under the
 * pkgsdownload_temp root, while getTempPkgDir builds under the pkgdownload root.
 */
package app.evtetec

import android.content.Context
import android.text.TextUtils
import com.didichuxing.pkg.download.core.DownloadMgr
import com.didichuxing.pkg.download.pojo.UpdateBean
import java.io.File

/**
 * 离线包相关目录
 */
object PkgDownloadDirs {

    /**
     * Empty until getCacheDir first runs. After that it holds the resolved path, so any context
     * passed in later is ignored.
     */
    private var sCacheDir = ""

    /**
     * 获取本地下载临时文件夹下的文件
     */
    private fun getCacheFile(fileName: String): File {
        val cacheFile = getTempCacheDir(DownloadMgr.context())
        return File(cacheFile, fileName)
    }

    /**
     * 获取次包存储的文件夹
     */
    internal fun getPkgDir(dataBean: UpdateBean.PkgsBean): File {
        // With type "h5" and key "abc" this gives <pkgsdownload_temp root>/h5/abc. With an empty
        // type it gives <root>/abc.
        return if (!TextUtils.isEmpty(dataBean.type)) {
            getCacheFile(dataBean.type + File.separator + dataBean.key)
        } else {
            getCacheFile(dataBean.key)
        }
    }

    /**
     * 获取次包存储的文件夹
     */
    fun getTempPkgDir(dataBean: UpdateBean.PkgsBean): File {
        return if (!TextUtils.isEmpty(dataBean.type)) {
            getTempCacheFile(dataBean.type + File.separator + dataBean.key)
        } else {
            getTempCacheFile(dataBean.key)
        }
    }

    /**
     * 获取本地缓存文件夹
     */
    internal fun getCacheDir(context: Context): String {
        if (TextUtils.isEmpty(sCacheDir)) {
            // getExternalFilesDir returns null when shared storage is unavailable, so app-internal
            // storage is used instead.
            var file = context.getExternalFilesDir("pkgdownload");
            if (file == null) {
                file = File(context.filesDir, "pkgdownload")
            }
            sCacheDir = file.absolutePath
        }
        return sCacheDir
    }

    /**
     * 获取本地缓存文件夹下的文件
     */
    private fun getTempCacheFile(fileName: String): File {
        val cacheFile = getCacheDir(DownloadMgr.context())
        return File(cacheFile, fileName)
    }

    /**
     * 获取本地下载临时文件夹
     */
    private var sTempCacheDir = ""
    /**
     * Uses the same one-time lazy lookup as getCacheDir, with the result kept in sTempCacheDir.
     */
    internal fun getTempCacheDir(context: Context): String {
        if (TextUtils.isEmpty(sTempCacheDir)) {
            var file = context.getExternalFilesDir("pkgsdownload_temp")
            if (file == null) {
                file = File(context.filesDir, "pkgsdownload_temp")
            }
            sTempCacheDir = file.absolutePath
        }
        return sTempCacheDir
    }

    /**
     * 获取次包store文件
     */
    internal fun getPkgsZipFile(pkgsBean: UpdateBean.PkgsBean): File {

        val pkgDir = getPkgDir(pkgsBean)

        // For type "h5" and key "abc" this gives <pkgsdownload_temp root>/h5/abc/pkgs.zip.
        return File(pkgDir, "pkgs.zip")
    }
}
