/*
 * Reads the remote switch group for speech resource downloads and turns it into a resource list
 * and a tracking flag. resList fetches the "resList" value, parses it as JSON into DownloadModel
 * entries and logs the result. Bad or empty JSON yields an empty list instead of an exception.
 */
package fw

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.google.gson.reflect.TypeToken
import res.AppLogger
import res.FeatureSwitches
import res.JsonHelper
import java.lang.reflect.Type

/**
 * download config fetcher
 */
object ResDownloadConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"

    private const val KEY_RES_LIST = "resList"
    private const val KEY_ENABLE_TRACK = "resEnableTrack"

    fun resList(): List<DownloadModel> {
        // Without remote configuration, the default resource list is used as the default value.
        val value = FeatureSwitches.getValue(SPEECH_RES_CONFIG, KEY_RES_LIST, DefaultResConfig.defaultResList())
        val type: Type = object : TypeToken<List<DownloadModel>>() {}.type
        val resList = parseList<DownloadModel>(value as String, type)
        AppLogger.d("download res list:$resList")
        return resList
    }

    /**
     * Never returns null: an empty input and a JSON parse failure both give an empty list, and a
     * failure is logged with its stack trace.
     */
    private fun <T> parseList(value: String, type: Type): List<T> {
        if (TextUtils.isEmpty(value)) {
            return ArrayList()
        }
        var list: List<T>? = null
        try {
            list = JsonHelper.fromJson<List<T>>(value, type)
        } catch (e: Throwable) {
            AppLogger.e("config json error:" + Log.getStackTraceString(e))
        }
        return list ?: ArrayList()
    }

    fun isSpeechResConfigEnabled(): Boolean {
        return FeatureSwitches.isEnabled(SPEECH_RES_CONFIG)
    }

    fun isEnableTrack(): Boolean {
        // Tracking counts as on when the key is absent, because the default is 1; only the value 1
        // enables it, so 0 or 2 both give false.
        return (FeatureSwitches.getValue(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1) as Number).toInt() == 1
    }

}
