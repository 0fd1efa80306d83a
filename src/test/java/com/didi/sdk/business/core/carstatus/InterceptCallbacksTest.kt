/*
 * Robolectric tests for the callbacks that handle intercepted online and offline requests. Dialog
 * tests build a KfDialog around a listener, press a real button, and check the recorder, the
 * started activity and whether the dialog closed. The callback tests check the online state and
 * broadcasts directly.
 */
package com.didi.sdk.business.core.carstatus

import android.app.AlertDialog
import android.content.Intent
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider.SetOnlineStatusResponse
import com.didi.sdk.business.view.dialog.KfDialog
import com.peltelin.driver.MainActivity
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

@RunWith(RobolectricTestRunner::class)
class InterceptCallbacksTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val service = OnlineStateBusinessService.getInstance()
    private val clicks = mutableListOf<String>()
    /**
     * Appends the side of each click, so tests can check which callback fired and in what order.
     */
    private val recorder = object : DialogServiceProvider.DialogCallbackAdapter<Any?>() {
        override fun onPositiveClick(dialogOrderId: String?, response: Any?, key: String?) { clicks += "positive" }
        override fun onNegativeClick(dialogOrderId: String?, response: Any?, key: String?) { clicks += "negative" }
    }

    private fun button(url: String?) = DialogServiceProvider.DialogInfo.DialogButtonInfo().also { it.url = url }

    /**
     * Shows the dialog first so that its button can be looked up and clicked.
     */
    private fun KfDialog.press(which: Int) {
        show()
        dialog.getButton(which).performClick()
    }

    @Test
    fun confirmingTheStartInterceptGoesOnlineAndTheEndInterceptOfType1EndsTheShift() {
        // Confirming the start intercept goes online. An end intercept of type 2 stays online but
        // clears the intervene dialog's showing flag, while type 1 goes offline.
        StartOffInterceptCallback().onPositiveClick(null, null, null)
        assertTrue(service.isOnline)
        EndOffInterveneDialog.setShowing(true)
        EndOffInterceptCallback(SetOnlineStatusResponse.InterceptData().also { it.type = 2 }).onPositiveClick(null, null, null)
        assertTrue(service.isOnline)
        assertFalse(EndOffInterveneDialog.isShowing())
        EndOffInterceptCallback(SetOnlineStatusResponse.InterceptData().also { it.type = 1 }).onPositiveClick(null, null, null)
        assertFalse(service.isOnline)
    }

    @Test
    fun interceptButtonsBroadcastToTheTripEndPage() {
        val callback = InterceptViewCallback()
        callback.onButtonClick(2, 4, null)
        callback.onButtonClick(2, 1, null)
        callback.onButtonClick(1, 1, null)
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.map(Intent::getAction)
        // The three calls together broadcast exactly these two actions in this order, so one call
        // sends nothing.
        assertEquals(listOf("action_finish_trip_end_page", "action_finish_trip_end_page_resume_countdown"), sent)
    }

    @Test
    fun systemDialogConfirmReportsOpensTheUrlAndDismisses() {
        // lateinit lets the controller refer to the dialog being built; the listener dismisses
        // through it after the positive press.
        lateinit var kf: KfDialog
        kf = KfDialog(activity, "intercepted", SystemInterceptDialogListener(button("https://rule.example"), recorder, activity, object : com.didi.sdk.business.view.dialog.DialogController {
            override fun dismiss() = kf.dismiss()
        }))
        kf.press(AlertDialog.BUTTON_POSITIVE)
        assertEquals(listOf("positive"), clicks)
        assertEquals("https://rule.example", shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(kf.dialog.isShowing)
    }

    @Test
    fun alertDialogButtonsReportTheirOwnSideAndAnEmptyUrlOpensNothing() {
        lateinit var kf: KfDialog
        val listener = SystemInterceptAlertDialogListener(button(""), recorder, activity, object : com.didi.sdk.business.view.dialog.DialogController {
            override fun dismiss() = kf.dismiss()
        }, button("https://cancel.example"))
        kf = KfDialog(activity, "intercepted", listener)
        kf.press(AlertDialog.BUTTON_NEGATIVE)
        assertEquals("https://cancel.example", shadowOf(activity).nextStartedActivity.dataString)
        kf.press(AlertDialog.BUTTON_POSITIVE)
        // The positive button's URL is empty, so its press starts no activity but is still
        // recorded.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf("negative", "positive"), clicks)
        assertFalse(kf.dialog.isShowing)
    }

    @Test
    fun oldDialogButtonsOpenTheirUrls() {
        // Here the positive press opens left_url and the negative press opens right_url, which is
        // empty and so opens nothing.
        val data = SetOnlineStatusResponse.SetOnlineStatusData().also { it.left_url = "https://left.example"; it.right_url = "" }
        lateinit var kf: KfDialog
        kf = KfDialog(activity, "old", OldInterceptDialogListener(data, object : com.didi.sdk.business.view.dialog.DialogController {
            override fun dismiss() = kf.dismiss()
        }, activity))
        kf.press(AlertDialog.BUTTON_NEGATIVE)
        assertNull(shadowOf(activity).nextStartedActivity)
        kf.press(AlertDialog.BUTTON_POSITIVE)
        assertEquals("https://left.example", shadowOf(activity).nextStartedActivity.dataString)
    }
}
