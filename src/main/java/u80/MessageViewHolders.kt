package u80

import android.view.View
import com.didi.sdk.business.core.msg.api.config.MessageViewHolder
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory

/**
 * A row of the message box, with the callback that counts its messages.
 */
open class BaseMessageViewHolder(view: View, val callBack: ViewHolderFactory.CallBack) : MessageViewHolder(view)

/** A text message. */
class TextMessageViewHolder(view: View, callBack: ViewHolderFactory.CallBack) : BaseMessageViewHolder(view, callBack)

/** A message read out by the speaker. */
class SpeakerMessageViewHolder(view: View, callBack: ViewHolderFactory.CallBack) : BaseMessageViewHolder(view, callBack)

/** A picture message. */
class ImageMessageViewHolder(view: View, callBack: ViewHolderFactory.CallBack) : BaseMessageViewHolder(view, callBack)

/** A service notice. */
class ServiceNoticeViewHolder(view: View, callBack: ViewHolderFactory.CallBack) : BaseMessageViewHolder(view, callBack)
