/*
 * Robolectric tests for the home message area. Each test starts a real main activity and hosts
 * adapters and views in its main container. Message cards, privilege rows, message-box view
 * holders, the show policy and the tab pager are checked through laid-out views. Clicks are
 * checked through the next activity the shadow activity recorded. Account login, airplane mode and
 * online state are set on shared singletons and system settings, so the test that changes them
 * sets each value it relies on before each check.
 */
package homemsg

import android.provider.Settings
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.msgbox.MessageCallBack
import app.msgbox.MessageViewHolderFactory
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.component.widgets.msg.HomeMsgCardTitleView
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeBoomSpecialChildViewHolder
import com.didi.sdk.business.core.home.orderboom.viewholder.PrivilegeListBinder
import com.didi.sdk.business.core.msg.api.config.ViewHolderFactory
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.business.core.msg.msgbox.view.tab.PagerSlidingTabStrip
import com.peltelin.driver.MainActivity
import hu.TagData
import me.drakeet.multitype.MultiTypeAdapter
import model.MsgCount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sg.AccountManager
import tabadapter.TabPagerAdapter
import u80.SpeakerMessageViewHolder
import viewholder.HomeNormalNewMsgViewHolder

@RunWith(RobolectricTestRunner::class)
class HomeMsgTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * The container is looked up on each access, so it always points to the current activity's
     * main container.
     */
    private val container get() = activity.findViewById<FrameLayout>(com.peltelin.driver.R.id.main_container)

    /**
     * Puts an adapter into a RecyclerView inside the activity and then lays it out at 800×2400. A
     * RecyclerView creates its row views during layout, so getChildAt would return null without
     * the layout call.
     */
    private fun list(adapter: RecyclerView.Adapter<*>): RecyclerView =
        RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            this.adapter = adapter
            container.addView(this, 800, 2400)
            measure(0, 0); layout(0, 0, 800, 2400)
        }

    @Test
    fun aMessageCardShowsItsTextsAndOpensItsPage() {
        val adapter = HHHomeListAdapter()
        // The first message has a push time, a page URL and extend JSON whose third_text feeds the
        // tips line, but no action button.
        adapter.msgs += HomeMsg().apply {
            mTitle = "Bonus"; mText = "Drive 5 trips"; mPushTimeInSeconds = 1_700_000_000; mUrl = "https://bonus.example"
            mExtendValue = """{"third_text":"Ends today"}"""
        }
        // The second message has a subtitle and an action button but no push time, so it covers
        // the opposite branches of the first.
        adapter.msgs += HomeMsg().apply {
            mTitle = "Notice"; mSubTitle = "new"; mActionButton = HomeMsg.ActionButton().apply { mText = "Open"; mUrl = "https://btn.example" }
        }
        val rows = list(adapter)
        val first = rows.getChildAt(0)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_time).visibility)
        // The button is hidden when the message has no action button.
        assertEquals(View.GONE, first.findViewById<View>(R.id.tv_btn).visibility)
        assertEquals("Ends today", first.findViewById<TextView>(R.id.msg_card_tips_view).text.toString())
        // With no subtitle or button the title may be 28 ems wide. Row two, which has both, is
        // limited to 10.
        assertEquals(28, first.findViewById<HomeMsgCardTitleView>(R.id.msg_card_title_view).titleView.maxEms)
        // A click anywhere on the card opens the message's mUrl as the data of the started
        // activity.
        first.performClick()
        assertEquals("https://bonus.example", shadowOf(activity).nextStartedActivity.dataString)
        val second = rows.getChildAt(1)
        assertEquals(View.GONE, second.findViewById<View>(R.id.tv_time).visibility)
        assertEquals(10, second.findViewById<HomeMsgCardTitleView>(R.id.msg_card_title_view).titleView.maxEms)
        // On a card with a button, the button opens the button's own URL rather than the card's.
        second.findViewById<View>(R.id.tv_btn).performClick()
        assertEquals("https://btn.example", shadowOf(activity).nextStartedActivity.dataString)
        val holder = rows.getChildViewHolder(first) as HomeNormalNewMsgViewHolder
        // The same holder is rebound, first with a permission-source message and then with a plain
        // one. The check that follows expects the plain bind to leave the content with no line
        // limit, so nothing from the earlier bind remains.
        holder.bindMsg(HomeMsg().apply { mSource = "hh_home_float_permission_home_msg"; mText = "Allow" })
        holder.bindMsg(HomeMsg().apply { mText = "Drive 5 trips" })
        assertEquals(Int.MAX_VALUE, first.findViewById<TextView>(R.id.msg_card_content_view).maxLines)
    }

    @Test
    fun privilegeRowsHighlightNumbersAndOpenTheirLinks() {
        val clicked = mutableListOf<String?>()
        val adapter = MultiTypeAdapter().apply {
            // Each item type is registered with its own binder and a click callback that records
            // the item title. This lets the last assertion check the order and count of the
            // callbacks.
            register(PrivilegeListResponse.Group.Item::class.java, PrivilegeListBinder { clicked += it.title })
            register(PrivilegeListResponse.Data.Item::class.java, PrivilegeBoomSpecialChildViewHolder { clicked += it.title })
            items = listOf(
                PrivilegeListResponse.Group.Item("Boost", "Earn 20% more", "3 days", "https://boost.example"),
                PrivilegeListResponse.Data.Item("Special", "sub", null, listOf(TagData("hot")), listOf("a", "b", "c"), "")
            )
        }
        val rows = list(adapter)
        val subtitle = rows.getChildAt(0).findViewById<TextView>(R.id.subtitle).text as android.text.Spanned
        // "Earn 20% more" gets exactly one colour span, so only one part of the subtitle is
        // highlighted.
        assertEquals(1, subtitle.getSpans(0, subtitle.length, android.text.style.ForegroundColorSpan::class.java).size)
        rows.getChildAt(0).performClick()
        assertEquals("https://boost.example", shadowOf(activity).nextStartedActivity.dataString)
        val special = rows.getChildAt(1)
        // The special item's three-string list produces one child view per entry.
        assertEquals(3, special.findViewById<LinearLayout>(R.id.container).childCount)
        special.performClick()
        // The special item has an empty link, so its click starts no activity, yet its callback
        // below still records it.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf<String?>("Boost", "Special"), clicked)
    }

    @Test
    fun messageBoxRowsAreMadeByType() {
        val factory: ViewHolderFactory = MessageViewHolderFactory()
        val callBack = object : ViewHolderFactory.CallBack { override fun onMsgCount(msgCount: MsgCount) = Unit }
        assertTrue(factory.createViewHolder(container, 1, callBack) is SpeakerMessageViewHolder)
        // Type 1 builds a speaker-message holder, and an unhandled type such as 4 yields null
        // rather than throwing.
        assertNull(factory.createViewHolder(container, 4, callBack))
    }

    @Test
    fun messagesShowWhenLoggedInOrCutOff() {
        val app = RuntimeEnvironment.getApplication()
        val policy = MessageCallBack()
        AccountManager.getInstance().isLogin = true
        // While logged in, shouldShow(false) is true and shouldShow(true) is false, unless
        // airplane mode is on.
        assertTrue(policy.shouldShow(false))
        assertFalse("offline but location on", policy.shouldShow(true))
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        assertTrue(policy.shouldShow(true))
        // Airplane mode is switched off again before the logged-out case, so that case depends
        // only on login and online state.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0)
        AccountManager.getInstance().isLogin = false
        OnlineStateBusinessService.getInstance().startOff()
        assertFalse(policy.shouldShow(false))
    }

    @Test
    fun tabsShowRedDotsAndFollowThePager() {
        val adapter = TabPagerAdapter(activity, activity, activity.supportFragmentManager)
        // TabInfo holds an id, a title and a count. The count is shown as the tab's red-dot text.
        adapter.setData(0, listOf(PagerInfo.TabInfo(1, "Orders", 0), PagerInfo.TabInfo(2, "System", 3)), activity)
        val pager = ViewPager(activity).apply { id = View.generateViewId(); this.adapter = adapter }
        container.addView(pager)
        val strip = PagerSlidingTabStrip(activity).apply { setViewPager(pager) }
        assertEquals(2, strip.childCount)
        pager.currentItem = 1
        // The red dot is child 1 of the tab's LinearLayout, and it shows the count 3 as text.
        assertEquals("3", (adapter.getTab(1).getTabView() as LinearLayout).getChildAt(1).let { (it as TextView).text.toString() })
        // After the counts are swapped, a non-zero count makes its dot visible and a zero count
        // hides it.
        adapter.updateTabData(listOf(PagerInfo.TabInfo(1, "Orders", 2), PagerInfo.TabInfo(2, "System", 0)))
        val dot = (adapter.getTab(0).getTabView() as LinearLayout).getChildAt(1) as TextView
        assertEquals(View.VISIBLE, dot.visibility)
        assertEquals(View.GONE, ((adapter.getTab(1).getTabView() as LinearLayout).getChildAt(1)).visibility)
        assertEquals("Orders", adapter.getPageTitle(0))
    }
}
