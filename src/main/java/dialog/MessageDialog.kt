/*
 * Builds a Dialog around a DialogView from a DialogFactory, and the private constructor leaves
 * create as the only way in. create sets the message before the view becomes the content, so the
 * first show already has it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager

/**
 * A dialog that shows a message in the view its factory makes.
 */
class MessageDialog private constructor(context: Context, private val dialogView: DialogView) : Dialog(context) {

    /**
     * True while the dialog is shown, whatever message it holds.
     */
    fun isLoading() = isShowing

    fun setMessage(message: CharSequence?) = dialogView.setMessage(message)

    companion object {
        @JvmStatic
        fun create(context: Context, message: CharSequence?, cancelable: Boolean, dimEnable: Boolean, factory: DialogFactory): MessageDialog {
            val dialogView = factory.create(context, dimEnable)
            dialogView.setMessage(message)
            return MessageDialog(context, dialogView).apply {
                setContentView(dialogView.getView())
                setCancelable(cancelable)
                // A color value of 0 is fully transparent, so only the factory's view is drawn.
                window?.setBackgroundDrawable(ColorDrawable(0))
                // Dialogs dim by default. With dimEnable false the flag is cleared, so the screen
                // behind stays undimmed.
                if (!dimEnable) window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }
}
