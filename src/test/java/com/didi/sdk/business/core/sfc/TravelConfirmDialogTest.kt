/*
 * Robolectric test of the SFC travel confirm dialog. The dialog is opened through its static show
 * and found among the activity's fragments after idling. The test drives it through the seat list
 * and the confirm button, then checks that the listener got the car and seats as display text and
 * that the dialog removed itself.
 */
package com.didi.sdk.business.core.sfc

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo
import com.didi.sdk.business.core.sfc.home.widget.SFCTravelConfirmDialog
import com.peltelin.driver.MainActivity
import jk.SelectionModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TravelConfirmDialogTest {

    @Test
    fun theDriverPicksACarAndSeatsAndGetsTheChoiceWithItsText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cars = listOf(ConfirmInfo.CarItem("a", "Car A"), ConfirmInfo.CarItem("b", "Car B"))
        val info = ConfirmInfo(null, ConfirmInfo.SeatInfo(null, 3), cars)
        val chosen = mutableListOf<String>()
        // Passes Car B with the info; the listener keeps only the display string, which must name
        // Car B.
        SFCTravelConfirmDialog.show(info, cars[1], null, 1, object : SFCTravelConfirmDialog.OnConfirmListener {
            override fun onConfirm(carItem: SelectionModels.CarChoice?, seatItem: SelectionModels.SeatChoice, display: String) {
                chosen += display
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SFCTravelConfirmDialog>().single()
        val root = dialog.requireView()
        assertEquals("Confirm your trip", root.findViewById<TextView>(com.didi.sdk.business.core.sfc.R.id.title).text.toString())
        val seats = root.findViewById<RecyclerView>(com.didi.sdk.business.core.sfc.R.id.seat_list)
        // Lays out the seat list so its rows exist. Tapping the first row, then the second, leaves
        // the second as the choice, shown as 2 seats.
        seats.measure(0, 0); seats.layout(0, 0, 800, 400)
        seats.getChildAt(0).performClick()
        seats.getChildAt(1).performClick()
        root.findViewById<TextView>(com.didi.sdk.business.core.sfc.R.id.confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Car B·2 seats"), chosen)
        assertFalse(dialog.isAdded)
    }
}
