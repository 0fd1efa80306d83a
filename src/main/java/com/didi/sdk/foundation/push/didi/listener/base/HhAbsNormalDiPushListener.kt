/*
 * Decodes raw push bytes as UTF-8 text and parses them as JSON for subclasses; any parse failure
 * reaches onMessage as null instead of throwing.
 */
package com.didi.sdk.foundation.push.didi.listener.base

import org.json.JSONObject

/**
 * A receiver of JSON push messages; a message that is no JSON arrives as null.
 */
abstract class HhAbsNormalDiPushListener : DiPushListener() {

    abstract fun onMessage(data: JSONObject?)

    override fun onReceive(data: ByteArray) {
        onMessage(runCatching { JSONObject(String(data)) }.getOrNull())
    }
}
