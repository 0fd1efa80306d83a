/*
 * Reports Apollo SDK logs through TrackApi. An info log becomes an apollo_log event that carries
 * every entry of the log. An error log becomes an apollo_error event holding its single key and
 * value.
 */
package swarm

import com.didi.sdk.business.api.TrackApi
import com.didichuxing.apollo.sdk.log.ApolloErrorLog
import com.didichuxing.apollo.sdk.log.ApolloLog

/**
 * Apollo日志上报工具
 */
class ApolloLogReporter {

    companion object {

        /**
         * 上报Info日志
         */
        @JvmStatic
        fun logInfo(log: ApolloLog) {
            val params = hashMapOf<String, Any>()
            val logParams = log.entries
            // A null or empty entries map still sends the event, just with no parameters.
            if (logParams != null && logParams.isNotEmpty()) {
                for ((key, value) in logParams) {
                    params[key] = value
                }
            }
            TrackApi.getInstance().trackEvent("apollo_log", "", params)
        }

        /**
         * 上报Error日志
         */
        @JvmStatic
        fun logError(log: ApolloErrorLog) {
            val key = log.key
            val value = log.value
            // An error log missing its key or its value is dropped without sending any event.
            if (key != null && value != null) {
                val map = hashMapOf<String, Any>()
                map[key] = value
                TrackApi.getInstance().trackEvent("apollo_error", "", map)
            }
        }
    }
}
