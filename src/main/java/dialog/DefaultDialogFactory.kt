/*
 * Inflates the kf_loading_dialog layout and wraps it in a DialogView. That DialogView's setMessage
 * writes to the message TextView found once at creation.
 */
package dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.didi.sdk.tools.widgets.R

/**
 * Makes the default loading view: a spinner above the message.
 */
class DefaultDialogFactory : DialogFactory {

    override fun create(context: Context, dimEnable: Boolean): DialogView {
        // Inflated with no parent, so the root's layout_ attributes are not applied here.
        val view = LayoutInflater.from(context).inflate(R.layout.kf_loading_dialog, null)
        val messageView = view.findViewById<TextView>(R.id.kf_loading_message)
        return object : DialogView {
            override fun getView() = view
            override fun setMessage(message: CharSequence?) {
                messageView.text = message
            }
        }
    }
}
