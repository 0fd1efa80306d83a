/*
 * Builds message box list rows: the view type selects a layout, which is inflated against the
 * parent and wrapped in the matching holder along with the caller's callback.
 */
package app.msgbox

import android.view.LayoutInflater
import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.config.MessageViewHolder
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory
import com.peltelin.driver.R
import u80.BaseMessageViewHolder
import u80.ImageMessageViewHolder
import u80.ServiceNoticeViewHolder
import u80.SpeakerMessageViewHolder
import u80.TextMessageViewHolder

class MessageViewHolderFactory : ViewHolderFactory {

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
        callBack: ViewHolderFactory.CallBack
    ): MessageViewHolder? {
        var viewHolder: BaseMessageViewHolder? = null
        // Each case builds a different holder type, all stored as BaseMessageViewHolder so that a
        // single return covers them.
        when (viewType) {
            // text message
            0 -> {
                // Passing false for attachToRoot lets the list attach the row later, while the
                // parent still supplies its layout params.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_text, parent, false)
                viewHolder = TextMessageViewHolder(view, callBack)
            }
            // speaker message
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_speaker, parent, false)
                viewHolder = SpeakerMessageViewHolder(view, callBack)
            }
            // image message
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_image, parent, false)
                viewHolder = ImageMessageViewHolder(view, callBack)
            }
            // service notice
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.hh_main_msgbox_list_item_service_notice, parent, false)
                viewHolder = ServiceNoticeViewHolder(view, callBack)
            }
        }

        // An unmatched view type, such as 4 or -1, reaches here with viewHolder still null, so
        // callers get null rather than an exception.
        return viewHolder
    }
}
