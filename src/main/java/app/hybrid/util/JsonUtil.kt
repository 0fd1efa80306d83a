/*
 * Null-tolerant JSON helpers that Java calls as static methods through @JvmStatic. One turns an
 * object into text; the other builds a shallow copy with one extra entry.
 */
package app.hybrid.util

import org.json.JSONObject

class JsonUtil {
    companion object {

        @JvmStatic
        fun toJsonString(json: JSONObject?): String? {
            // A null object gives null rather than an empty JSON string.
            return json?.toString()
        }

        /**
         * Copies [src] into a new object and adds [extras]; returns null if that fails.
         */
        @JvmStatic
        fun withExtras(src: JSONObject?, extras: Pair<String, Any?>): JSONObject? {
            // Any exception from put, such as a null key, makes the whole merge return null.
            return runCatching {
                // Example: src {a:1} with extras (b,2) gives {a:1,b:2}, and with extras (a,2)
                // gives {a:2}. A null extras value makes org.json put remove the key instead of
                // adding it.
                JSONObject().also { result ->
                    src?.keys()?.forEach { key ->
                        result.put(key, src.opt(key))
                    }
                    // Written after the copy, so an existing key of the same name is overwritten.
                    result.put(extras.first, extras.second)
                }
            }.getOrNull()
        }
    }
}
