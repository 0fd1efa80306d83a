/*
 * Drives the order-sort dialog inside a Robolectric MainActivity and checks some fixed grab-step
 * lists, tabs and tracking calls. showDialog sets up the activity, shows OrderSortTypeDialog over
 * the two types with a listener that records "index name", and idles the main looper. Each click
 * is followed by another idle, so the dismissal has run before isAdded is checked.
 */
package orderselector

import android.os.Looper
import android.widget.TextView
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes
import com.didi.sdk.business.core.orderselector.constants.OrderTabType
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import orderselector.ui.OrderSortTypeDialog
import ordertab.OrderTabProvider
import sj.GrabResultsHolder
import tracking.OrderSelectorTracker

@RunWith(RobolectricTestRunner::class)
class OrderSelectorTest {
    private val types = listOf(OrderSelectorSortType(1, "Nearest"), OrderSelectorSortType(2, "Newest"))

    private fun showDialog(chosen: MutableList<String>): OrderSortTypeDialog {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = OrderSortTypeDialog.show(activity.supportFragmentManager, types, object : OrderSortTypeDialog.OnItemSelectedListener {
            override fun onItemSelected(item: OrderSelectorSortType, index: Int): Any = chosen.add("$index ${item.name}")
        })
        // Idling runs the pending fragment transaction, so the dialog's content view exists before
        // the tests look inside it.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun confirmingTheSortDialogHandsOverThePickedType() {
        val chosen = mutableListOf<String>()
        val dialog = showDialog(chosen)
        assertEquals("Please choose how orders are sorted", dialog.contentView.findViewById<TextView>(R.id.titleView).text.toString())
        // Index 1 is "Newest", whose type id is 2; the expected record "1 Newest" shows that the
        // listener gets the list position, not the id.
        dialog.setSelection(1)
        dialog.contentView.findViewById<TextView>(R.id.confirmBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("1 Newest"), chosen)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun cancelClosesWithoutAChoice() {
        val chosen = mutableListOf<String>()
        val dialog = showDialog(chosen)
        dialog.contentView.findViewById<TextView>(R.id.cancelBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cancel button dismisses the dialog without calling the listener.
        assertEquals(emptyList<String>(), chosen)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun grabStepsFollowTheDispatchType() {
        // Dispatch type 1 adds the passenger-agreement steps, and type 0 goes through the normal
        // grab and PK; both start with the intercept check.
        assertEquals(listOf(GrabDialogRes.CHECK_INTERCEPT_STATUS, GrabDialogRes.GRAB_NUTUAL_SELECTION, GrabDialogRes.ASK_IF_PSG_AGREE, GrabDialogRes.QUERY_IF_PSG_AGREE),
            GrabResultsHolder.getResults(1))
        assertEquals(listOf(GrabDialogRes.CHECK_INTERCEPT_STATUS, GrabDialogRes.GRAB_NORMAL, GrabDialogRes.PK),
            GrabResultsHolder.getResults(0))
        assertEquals(listOf(OrderTabType.HH_SELECTOR), OrderTabProvider.tabs())
    }

    @Test
    fun hallEventsAreTracked() {
        OrderSelectorTracker.trackRefreshClick()
        OrderSelectorTracker.trackSortConfirmClick("s1", "Newest")
        // Each Omega line starts with the event id and a space; substringBefore keeps just that
        // id, or the whole line if it has no space.
        val events = ShadowLog.getLogsForTag("Omega").map { it.msg.substringBefore(' ') }
        assertEquals(listOf("hh_choose_order_refresh_ck", "hh_choose_order_sort_confirm_ck"), events)
    }
}
