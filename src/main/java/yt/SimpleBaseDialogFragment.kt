/*
 * A dialog fragment set up by a DialogConfig builder. applyConfig stores the config and sets
 * cancelability at once, while onStart applies outside-touch cancelling and window size each time
 * the dialog starts. So a config applied after start only takes effect at the next start.
 */
package yt

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment set up by a [DialogConfig]: whether it cancels, and its window size.
 */
open class SimpleBaseDialogFragment : DialogFragment() {
    private var config = DialogConfig {}

    class DialogConfig(init: DialogConfig.() -> Unit) {
        var cancelable = true
        var canceledOnTouchOutside = true
        var width = ViewGroup.LayoutParams.WRAP_CONTENT
        var height = ViewGroup.LayoutParams.WRAP_CONTENT

        /**
         * Runs the builder block after the defaults, so it overrides only what it sets.
         */
        init {
            init()
        }
    }

    fun applyConfig(config: DialogConfig) {
        this.config = config
        isCancelable = config.cancelable
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
        dialog?.window?.setLayout(config.width, config.height)
    }
}
