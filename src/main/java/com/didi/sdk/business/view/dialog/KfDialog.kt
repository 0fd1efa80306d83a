/*
 * Wraps a non-cancelable AlertDialog with cancel and OK buttons. The buttons exist only after
 * show, which is why their clicks are routed to the listener there, and nothing closes the dialog
 * until dismiss is called.
 */
package com.didi.sdk.business.view.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * The app's two-button dialog: cancel on the left, confirm on the right, each handed to the
 * [ButtonListener], which dismisses the dialog through [DialogController].
 */
class KfDialog(context: Context, message: CharSequence?, private val listener: ButtonListener) : DialogController {

    interface ButtonListener {
        fun cancel()
        fun confirm()
    }

    /**
     * The builder gets null listeners; show then attaches the real handlers, which take the place
     * of the builder's dismiss-on-press.
     */
    val dialog: AlertDialog = AlertDialog.Builder(context)
        .setMessage(message)
        .setCancelable(false)
        .setNegativeButton(android.R.string.cancel, null)
        .setPositiveButton(android.R.string.ok, null)
        .create()

    fun show() {
        dialog.show()
        // set after show, so that a press does not close the dialog before the listener chose to
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener { listener.cancel() }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { listener.confirm() }
    }

    override fun dismiss() = dialog.dismiss()
}
