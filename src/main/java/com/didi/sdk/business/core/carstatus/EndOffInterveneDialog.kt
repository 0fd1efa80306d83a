/*
 * A process-wide flag that starts false and changes only through setShowing, so whoever shows the
 * dialog must also clear it.
 */
package com.didi.sdk.business.core.carstatus

/**
 * Whether the dialog that intervenes in ending the shift is up.
 */
internal object EndOffInterveneDialog {
    private var showing = false

    @JvmStatic
    fun isShowing() = showing

    @JvmStatic
    fun setShowing(showing: Boolean) {
        this.showing = showing
    }
}
