/*
 * Reports a download either as a manifest with its local path or as an error code with a message.
 */
package callback

import com.didichuxing.pkg.download.pojo.ManifestBean

/**
 * Told how a package download ended.
 */
interface DownloadCallback {
    fun onSuccess(manifest: ManifestBean, path: String)
    fun onError(code: Int, msg: String)
}
