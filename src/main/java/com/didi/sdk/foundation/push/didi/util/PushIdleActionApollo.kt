/*
 * Holds a remotely controlled switch and settings that decide whether the push idle action may run
 * on this device. On first access, init looks up the toggle by key, registers a change callback
 * and applies the toggle once. applyToggle then rewrites the shared fields (allow flag, back time,
 * brand and model sets) each time the toggle changes. isDeviceWhitelisted reads those fields and
 * passes only when the flag is on and both sets match.
 */
package com.didi.sdk.foundation.push.didi.util

import com.didi.sdk.business.api.n1_2
import com.didi.sdk.business.api.s_2
import com.didichuxing.apollo.sdk.IToggle
import p30.twohundredtwentyninerwjapj_2
import kotlin.jvm.JvmStatic

object PushIdleActionApollo {

    private val TAG = "PushIdleActionApollo"

    /**
     * 5000 ms, used when the experiment has no "back_time_ms" value.
     */
    private const val defaultBackTimeMs = 5 * 1000

    /**
     * If this entry is in a list, it matches any brand or model.
     */
    private const val whiteAllDefault = "all"

    private var allowIdleAction = false

    private var backTimeMs: Int = defaultBackTimeMs

    private val whiteBrands = HashSet<String>()

    private val whiteModels = HashSet<String>()

    init {
        val toggle = n1_2.twohundredtwentyninedxzgev().twohundredtwentynineankcoeprv(
            "kfdriver_push_idle_action"
        ) { toggle -> onToggleChanged(toggle) }
        applyToggle(toggle)
    }

    @JvmStatic
    fun getBackTimeMs(): Int {
        return backTimeMs
    }

    private fun onToggleChanged(toggle: IToggle) {
        applyToggle(toggle)
    }

    @JvmStatic
    fun isDeviceWhitelisted(): Boolean {
        // A disabled toggle returns false before any matching is done.
        if (!allowIdleAction) {
            s_2.l().twohundredtwentyninetljdshk(TAG, "push idle action not allow")
            return false
        }
        val isMatchBrand =
            whiteBrands.contains(whiteAllDefault) || whiteBrands.contains(twohundredtwentyninerwjapj_2.twohundredtwentyninetsmcvwtr())
        val isMatchModel =
            whiteModels.contains(whiteAllDefault) || whiteModels.contains(twohundredtwentyninerwjapj_2.e())
        s_2.l().twohundredtwentyninetljdshk(TAG, "isMatchBrand=$isMatchBrand isMatchModel=$isMatchModel, current device brand=${twohundredtwentyninerwjapj_2.twohundredtwentyninetsmcvwtr()}, current device model=${twohundredtwentyninerwjapj_2.e()}")
        // Both sets must match. For example, white_brands "all" with white_models "X,Y" passes
        // only on models X or Y.
        return isMatchBrand && isMatchModel
    }

    private fun applyToggle(toggle: IToggle) {
        allowIdleAction = toggle.allow()
        backTimeMs = toggle.getExperiment()
            .getParam("back_time_ms", defaultBackTimeMs)

        // The set is cleared first so that entries removed from the toggle stop matching.
        whiteBrands.clear()
        val brands = toggle.getExperiment()
            .getParam("white_brands", "")
        // Items are stored untrimmed, so "a, b" stores " b" with a leading space.
        val brandList = brands.split(",")
        for (item in brandList) {
            whiteBrands.add(item)
        }

        whiteModels.clear()
        val models = toggle.getExperiment()
            .getParam("white_models", "")
        val modelList = models.split(",")
        for (item in modelList) {
            whiteModels.add(item)
        }

        s_2.l().twohundredtwentyninetljdshk(TAG, "push idle action: allow=$allowIdleAction, back_time_ms=$backTimeMs, white_brands=$brands, white_models=$models")
    }
}
