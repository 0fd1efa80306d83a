/*
 * Maps package resources to files under the app's private files directory and records arrivals in
 * an in-memory set. The single instance comes from the companion, whose context() reads the app
 * context that DriverApplication sets early in onCreate.
 */
package com.didichuxing.pkg.download.core

import android.content.Context
import com.didi.sdk.business.api.AppContextProvider
import log.Logger
import java.io.File

/**
 * Where downloaded packages live and which of them have arrived.
 */
class DownloadMgr private constructor() {

    /** The downloaded resources, as "type/resource". */
    val store: MutableSet<String> = mutableSetOf()

    /**
     * The file of a resource: under the app's pkgdownload folder, one level deeper for a type.
     */
    fun getFilePath(resource: String?, type: String?): String {
        val root = File(context().filesDir, "pkgdownload")
        // Example: resource a.zip with type map gives filesDir/pkgdownload/map/a.zip. With a null
        // or empty type it gives filesDir/pkgdownload/a.zip.
        return File(if (type.isNullOrEmpty()) root else File(root, type), resource.orEmpty()).absolutePath
    }

    fun onDownloaded(resource: String?, type: String?) {
        // A set, so repeat arrivals of one key are kept once. A null type becomes an empty prefix.
        store.add("${type.orEmpty()}/$resource")
    }

    fun log(tag: String, message: String) {
        Logger.info(tag, message)
    }

    companion object {
        @JvmStatic
        val instance = DownloadMgr()

        @JvmStatic
        fun context(): Context = AppContextProvider.getInstance().appContext
    }
}
