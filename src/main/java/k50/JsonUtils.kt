/*
 * Holds one shared Gson instance and small helpers. They format string sets for logs and parse
 * JSON into lists or maps. When parsing throws, they return empty collections instead.
 */
package k50

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic

object JsonUtils {
    @JvmStatic
    val gson = Gson()

    @JvmStatic
    fun Set<String>.printMost(num: Int): String {
        // For example, five entries with num 2 give "top2=[first two] ... 共5个". Sets of at most
        // num entries print in full.
        return if (this.size <= num) {
            gson.toJson(this)
        } else {
            "top$num=${gson.toJson(this.toList().subList(0, num))} ... 共${this.size}个"
        }
    }

    @JvmStatic
    fun <T> parseList(json: String?, type: Type): List<T> {
        // TextUtils.isEmpty treats null and zero-length input alike, so Gson receives null in both
        // cases.
        val validString = if (TextUtils.isEmpty(json)) {
            null
        } else {
            json
        }
        return try {
            Gson().fromJson(validString, type)
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList()
        }
    }

    @JvmStatic
    fun <T> parseMap(json: String?): HashMap<String, T> {
        val validString = if (TextUtils.isEmpty(json)) {
            null
        } else {
            json
        }

        return try {
            val type = object : TypeToken<HashMap<String, T>>() {}.type
            Gson().fromJson(validString, type)
        } catch (e: Exception) {
            // Unlike parseList, this method does not print the exception on failure.
            hashMapOf()
        }
    }
}
