/*
 * Base fragment for the pre-trip detail screens, whose log tag subclasses may override.
 */
package com.didi.sdk.business.core.sfc.pre

import androidx.fragment.app.Fragment

/**
 * Base of the carpool pre-trip detail screens.
 */
open class SFCBaseTravelBeforeDetailFragment : Fragment() {

    open fun logTag() = "SFCTravelBeforeDetail"

    /** Closes this screen. */
    fun finish() {
        // Skipped when the fragment is not added, and commitAllowingStateLoss lets the removal run
        // even after the state is saved.
        if (isAdded) parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
