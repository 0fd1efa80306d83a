/*
 * DefaultDialogFactory implements it. MessageDialog uses the view as its content and forwards
 * setMessage to it.
 */
package dialog

import android.view.View

/**
 * The content of a message dialog: its view and the message it shows.
 */
interface DialogView {
    fun getView(): View
    fun setMessage(message: CharSequence?)
}
