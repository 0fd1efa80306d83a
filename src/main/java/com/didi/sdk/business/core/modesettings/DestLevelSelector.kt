/*
 * A process-wide holder that starts null, and select(null) clears the choice again.
 */
package com.didi.sdk.business.core.modesettings

/**
 * Keeps the destination level that the driver chose last.
 */
object DestLevelSelector {
    var selected: String? = null
        private set

    @JvmStatic
    fun select(title: String?) {
        selected = title
    }
}
