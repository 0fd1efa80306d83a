/*
 * Parses a push's JSON. type is read directly, and data is read with Gson into the type argument
 * that the handler's class declares for MessageHandler.
 */
package rg

import app.push.MessageHandler
import com.google.gson.Gson
import org.json.JSONObject
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A push message of the unified (DMC) channel: its type and its data, read into the type that
 * its handler takes.
 */
class PushMessage<T>(json: JSONObject, handler: MessageHandler<T>) {
    val type: Int = json.optInt("type")
    /**
     * Missing or empty data gives null without calling Gson; a missing type gives 0.
     */
    val data: T? = json.optString("data").takeIf { it.isNotEmpty() }?.let { Gson().fromJson<T>(it, dataType(handler)) }

    private companion object {
        fun dataType(handler: MessageHandler<*>): Type {
            // Only an interface the handler's own class lists counts; otherwise the type falls
            // back to Any.
            val declared = handler.javaClass.genericInterfaces.filterIsInstance<ParameterizedType>()
                .firstOrNull { it.rawType == MessageHandler::class.java }
            return declared?.actualTypeArguments?.get(0) ?: Any::class.java
        }
    }
}
