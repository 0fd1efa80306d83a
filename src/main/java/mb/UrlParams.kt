/*
 * Splits a URL's query into two strings, the decoded keys and the decoded values, each joined and
 * bracketed by "&".
 */
package mb

import android.text.TextUtils
import java.net.URLDecoder

/**
 * 拆分网页URL参数
 * @param url url字符串
 * @return [所有key, 所有value]，均以"&"开头并以"&"拼接
 */
internal fun splitParams(url:String):Array<String> {
    val result = arrayOf("", "") // keys, values
    // Empty input yields two empty strings, while a URL with no query yields "&" for both.
    if (TextUtils.isEmpty(url)) {
        return result
    }

    val keyBuilder = StringBuilder("&")
    val valueBuilder = StringBuilder("&")
    val position = url.indexOf("?")
    if (position >= 0 && url.length > position + 1) {
        val params: String = url.substring(position + 1)
        val paramsSplit = params.split("&".toRegex()).toTypedArray()
        for (kvString in paramsSplit) {
            val keyValueSplit: Int = kvString.indexOf("=")
            // Skips pairs with no "=" or an empty value, so "?a=1&b&c=" gives keys "&a&" and
            // values "&1&".
            if (keyValueSplit < 0 || kvString.length <= keyValueSplit + 1) {
                continue
            }

            //key与value分别通过UTF-8解码，解码失败的忽略
            runCatching {
                val key = kvString.substring(0, keyValueSplit)
                val realKey = URLDecoder.decode(key, "UTF-8")
                if (!TextUtils.isEmpty(realKey)) {
                    keyBuilder.append(realKey).append("&")
                }
            }

            // The value is decoded apart from the key, so a key that fails or decodes empty still
            // lets its value be appended.
            runCatching {
                val value = kvString.substring(keyValueSplit + 1)
                val realValue = URLDecoder.decode(value, "UTF-8")
                if (!TextUtils.isEmpty(realValue)) {
                    valueBuilder.append(realValue).append("&")
                }
            }
        }
    }

    result[0] = keyBuilder.toString()
    result[1] = valueBuilder.toString()
    return result
}
