/*
 * Home-list message cards that turn taps into navigation. A card tap and a button tap each pass
 * their URL to one private helper, which opens it through the Navigator.
 */
package viewholder

import android.view.View
import com.didi.sdk.business.api.Navigator
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.msg.api.model.HomeMsg

/**
 * A message card of the home list: a tap opens the message's page, its button the button's page.
 */
abstract class BaseMsgViewHolder(itemView: View) : HHHomeListAdapter.BaseViewHolder(itemView) {

    abstract fun bindMsg(msgHH: HomeMsg)

    fun onMsgClick(msg: HomeMsg) = open(msg.mUrl)

    fun onMsgBtnClick(msg: HomeMsg) = open(msg.mActionButton?.mUrl)

    /**
     * A null or empty URL opens nothing, for example when the message has no action button.
     */
    private fun open(url: String?) {
        if (!url.isNullOrEmpty()) Navigator.getInstance().openUrl(itemView.context, url)
    }
}
