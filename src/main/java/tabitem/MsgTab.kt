/*
 * Builds a tab's view in code: a name label beside a hidden, colored count badge. initView must
 * run first; until then the getters return null and select, unselect and setRedDotNumber do
 * nothing.
 */
package tabitem

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.peltelin.driver.R

/**
 * One tab of the message box: its name and a red dot with the unread count.
 */
class MsgTab(
    private val viewModelStoreOwner: ViewModelStoreOwner?,
    private val lifecycleOwner: LifecycleOwner?,
    private val info: PagerInfo.TabInfo
) {
    private var tabView: View? = null
    private var nameView: TextView? = null
    private var redDotView: TextView? = null

    fun initView(context: Context) {
        // The padding values are raw pixels.
        nameView = TextView(context).apply { text = info.mTabName; setPadding(24, 16, 8, 16) }
        redDotView = TextView(context).apply {
            setTextColor(context.getColor(R.color.white))
            setBackgroundColor(context.getColor(R.color.color_FB6C02))
            visibility = View.GONE
        }
        tabView = LinearLayout(context).apply { addView(nameView); addView(redDotView) }
    }

    fun getTabView() = tabView

    fun getTabContentView() = nameView

    fun select() {
        // The selected tab gets black text and the others grey, after initView.
        nameView?.setTextColor(nameView!!.context.getColor(R.color.color_black))
    }

    fun unselect() {
        nameView?.setTextColor(nameView!!.context.getColor(R.color.color_969699))
    }

    /** Shows the count on the red dot; none hides it. */
    fun setRedDotNumber(number: Int) {
        redDotView?.text = number.toString()
        // Zero or a negative count hides the dot, though the text is still set: 0 sets "0" and
        // hides it.
        redDotView?.visibility = if (number > 0) View.VISIBLE else View.GONE
    }
}
