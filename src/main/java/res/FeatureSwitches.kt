/*
 * Reads Apollo toggles by key, fetching the toggle again on every call. It then reads either the
 * allow flag or the experiment's parameters, using defaults when the toggle has no experiment.
 */
package res

import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.IToggle
import org.json.JSONObject

/**
 * 封装 Apollo 的获取逻辑
 */
object FeatureSwitches {
    fun <T : Any> getParam(switchKey: String, key: String, defaultValue: T): T {
        val toggle =
            Apollo.getToggle(switchKey)
        val experiment = toggle.experiment
        return if (experiment != null) experiment.getParam(key, defaultValue) else defaultValue
    }

    fun isEnabled(switchKey: String): Boolean {
        return Apollo.getToggle(switchKey).allow()
    }

    fun getParamsJson(apolloKey: String?): JSONObject? {
        val toggle: IToggle = Apollo.getToggle(apolloKey)
        val experiment = toggle.experiment
        // With no experiment, this returns an empty JSONObject, but if the experiment's JSON lacks
        // a params object, it returns null.
        return if (experiment == null) JSONObject() else experiment.toJson().optJSONObject("params")
    }
}
