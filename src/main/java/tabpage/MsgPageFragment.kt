/*
 * Holds the tab id and request id of one message-box tab page; only setTabParams changes them.
 */
package tabpage

import androidx.fragment.app.Fragment

/**
 * The page of one message-box tab.
 */
class MsgPageFragment : Fragment() {
    var currentTabId = 0
        private set
    var tabRequestId = 0
        private set

    fun setTabParams(currentTabId: Int, tabRequestId: Int) {
        this.currentTabId = currentTabId
        this.tabRequestId = tabRequestId
    }
}
