/*
 * Covers pieces of the pay flow inside a MainActivity started by Robolectric. These are the error
 * dialog's layout and buttons, HttpCallback's mapping of BaseResponse to success or Error,
 * PayHybridModule's coupon result, CommonPopWindow's reuse of its popup, and TransactionInfo's
 * emptiness. Fragment transactions run on the main looper, so the dialog tests idle it after show
 * and again after each click. Amount is the model HttpCallback parses data into, and TipWindow is
 * a minimal CommonPopWindow subclass that supplies a layout, offsets and tip formatting.
 */
package com.kf.universal

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.onehybrid.container.HybridableContainer
import com.google.gson.JsonParser
import com.kf.universal.base.dialog.UniversalPayErrorDialog
import com.kf.universal.base.http.callback.HttpCallback
import com.kf.universal.base.http.callback.PayServiceCallback
import com.kf.universal.base.http.model.BaseResponse
import com.kf.universal.base.http.model.Error
import com.kf.universal.base.hybrid.PayHybridModule
import com.kf.universal.pay.biz.model.ErrorMessage
import com.kf.universal.pay.onecar.R
import com.kf.universal.pay.onecar.widget.CommonPopWindow
import com.peltelin.driver.MainActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import z00.TransactionInfo
import java.io.IOException

/**
 * The default of 0 is what a response without data yields.
 */
class Amount {
    var amount = 0
}

/**
 * formatTipText is applied to whatever setTipText receives before it reaches the pay_tips_text
 * view.
 */
class TipWindow(activity: Activity) : CommonPopWindow(activity) {
    override fun getLayoutId() = R.layout.pay_tips_pop
    override fun getXOffset(anchor: View) = 0
    override fun getYOffset(anchor: View) = 4
    override fun isOutsideTouchable() = true
    override fun formatTipText(text: String) = "Tip: $text"
}

@RunWith(RobolectricTestRunner::class)
class PayTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun errorDialogShowsTheMessageWithItsCancelButtonFirst() {
        val clicks = mutableListOf<String>()
        val dialog = UniversalPayErrorDialog()
        dialog.showError(ErrorMessage().apply {
            message = "Card declined"
            // The cancel button comes first, so when both buttons are set the view named
            // confirmButton is expected to show Retry and run its action.
            cancelBtn = ErrorMessage.ErrorButton("Retry") { clicks += "retry" }
            confirmBtn = ErrorMessage.ErrorButton("OK") { clicks += "ok" }
        })
        dialog.show(activity.supportFragmentManager, "error")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Card declined", dialog.detailView.text.toString())
        // No title was given, so the title view stays hidden.
        assertEquals(View.GONE, dialog.titleView.visibility)
        assertEquals("Retry", dialog.confirmButton.text.toString())
        dialog.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("retry"), clicks)
        // A button click also dismisses the dialog.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun errorDialogWithoutButtonsShowsTheDefaultConfirmThatCloses() {
        val dialog = UniversalPayErrorDialog()
        // With no buttons set, the dialog supplies its own OK button, which only closes it.
        dialog.showError(ErrorMessage().apply { message = "Try later" })
        dialog.show(activity.supportFragmentManager, "error")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Try later", dialog.detailView.text.toString())
        assertEquals("OK", dialog.confirmButton.text.toString())
        dialog.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }

    @Test
    fun payAnswersAreParsedOnErrno0AndFailOtherwise() {
        val results = mutableListOf<String>()
        val callback = HttpCallback(activity, Amount::class.java, object : PayServiceCallback<Amount> {
            override fun onSuccess(value: Amount) { results += "ok ${value.amount}" }
            override fun onFail(error: Error) { results += "fail ${error.code} ${error.message}" }
        })
        // The expected outcomes, in order: data is parsed, missing data gives a default Amount,
        // and a non-zero errno fails with that errno and errmsg. A JSON array that cannot become
        // an Amount fails with -1 and the universal_net_failed string, and so does a transport
        // failure.
        callback.onSuccess(BaseResponse().apply { data = JsonParser.parseString("{\"amount\":3}") })
        callback.onSuccess(BaseResponse())
        callback.onSuccess(BaseResponse().apply { errno = 1001; errmsg = "expired" })
        callback.onSuccess(BaseResponse().apply { data = JsonParser.parseString("[1]") })
        callback.onFailure(IOException("reset"))
        val failed = activity.getString(R.string.universal_net_failed)
        assertEquals(listOf("ok 3", "ok 0", "fail 1001 expired", "fail -1 $failed", "fail -1 $failed"), results)
    }

    @Test
    fun couponChoiceClosesThePayPageWithTheResult() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        val module = PayHybridModule(HybridableContainer { page })
        // selectedCoupon copies coupon_id and select_best_combination into the result intent, sets
        // RESULT_OK and finishes the page that the container returns.
        module.selectedCoupon(JSONObject("{\"coupon_id\":\"c9\",\"select_best_combination\":1}"), null)
        val result = shadowOf(page).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("c9", result.getStringExtra("para_coupons_select"))
        assertEquals(1, result.getIntExtra("para_select_best_combination", 0))
        assertTrue(page.isFinishing)
    }

    @Test
    fun tipPopupShowsOnceUntilCleared() {
        val anchor = View(activity)
        activity.findViewById<FrameLayout>(com.peltelin.driver.R.id.main_container).addView(anchor, 100, 100)
        val tip = TipWindow(activity)
        tip.setTipText("pay soon")
        assertEquals("Tip: pay soon", tip.mView.findViewById<TextView>(R.id.pay_tips_text).text.toString())
        // A second showPopup returns the same popup. Only after dismissAndClear does the next call
        // create a new one.
        val first = tip.showPopup(anchor)
        assertSame(first, tip.showPopup(anchor))
        tip.dismissAndClear()
        assertNotSame(first, tip.showPopup(anchor))
    }

    @Test
    fun aTransactionIsEmptyOnlyWithNothingInIt() {
        val info = TransactionInfo()
        assertTrue(info.isEmpty)
        // isEmpty reflects the map's contents, and clear makes it empty again.
        info.map["k"] = 1
        assertFalse(info.isEmpty)
        info.clear()
        assertTrue(info.isEmpty)
    }
}
