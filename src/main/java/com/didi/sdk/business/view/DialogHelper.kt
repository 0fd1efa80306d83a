/*
 * One shared instance shows dialog fragments, tagging each with its class's simple name.
 */
package com.didi.sdk.business.view

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the business modules' dialog fragments.
 */
class DialogHelper private constructor() {

    /**
     * Shows the dialog in the manager; with no manager, or one already saved, nothing shows.
     */
    fun show(manager: FragmentManager?, dialog: DialogFragment, priority: Int) {
        // A show after the state is saved would throw IllegalStateException, so such a call is
        // dropped instead.
        if (manager != null && !manager.isStateSaved) {
            dialog.show(manager, dialog.javaClass.simpleName)
        }
    }

    companion object {
        private val INSTANCE = DialogHelper()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
