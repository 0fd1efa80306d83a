/*
 * Answers through the page's callback, if there is one: errno 1 when there is no data or no
 * folder, and otherwise errno 0 with the saved file's absolute path.
 */
package com.didi.sdk.foundation.hybrid.module

import android.os.Environment
import android.util.Base64
import com.didi.sdk.foundation.hybrid.view.HybridContainer
import exporter.JsCallback
import org.json.JSONObject
import java.io.File

/**
 * Saves a picture a page hands over, as base64 in "data", to the app's pictures folder and tells
 * the page the file's path.
 */
class ImageModule(private val container: HybridContainer) {

    fun saveImage(params: JSONObject, callback: JsCallback?) {
        // Drops any prefix up to "base64,", and when that marker is missing substringAfter returns
        // the whole string.
        val data = params.optString("data").substringAfter("base64,")
        val dir = container.activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        if (data.isEmpty() || dir == null) {
            callback?.onCallBack(JSONObject().put("errno", 1))
            return
        }
        // The millisecond time names the file, and mkdirs creates the folder if it is missing.
        val file = File(dir.apply { mkdirs() }, "image_${System.currentTimeMillis()}.png")
        // Invalid base64 makes decode throw IllegalArgumentException before any file is written or
        // any reply is sent.
        file.writeBytes(Base64.decode(data, Base64.DEFAULT))
        callback?.onCallBack(JSONObject().put("errno", 0).put("path", file.absolutePath))
    }
}
