/*
 * Robolectric tests for SFC network callbacks, view models and views. Callbacks get responses
 * either from a MockWebServer through the shared request manager or directly. Results are read
 * from LiveData after idling the main looper, where posted values land. One test redirects list
 * requests to the mock server and restores the manager afterwards; others check the pre-trip
 * card's layout report, the close on an order change and the seat limit.
 */
package com.didi.sdk.business.core.sfc

import android.os.Looper
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.order.OrderInfoProvider
import com.didi.sdk.business.core.sfc.api.model.ConfirmInfo
import com.didi.sdk.business.core.sfc.chooseorder.model.SFCChooseOrderResponse
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.ChooseOrderPageCallback
import com.didi.sdk.business.core.sfc.chooseorder.viewmodel.SFCChooseOrderViewModel
import com.didi.sdk.business.core.sfc.home.model.Address
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.view.fragment.order.MatchOrderListFragment
import com.didi.sdk.business.core.sfc.home.viewmodel.BusinessAreaCallback
import com.didi.sdk.business.core.sfc.home.viewmodel.SFCHomeViewModel
import com.didi.sdk.business.core.sfc.home.viewmodel.SfcIndexCallback
import com.didi.sdk.business.core.sfc.home.viewmodel.TravelListCallback
import com.didi.sdk.business.core.sfc.pre.CardLayoutGlobalLayoutListener
import com.didi.sdk.business.core.sfc.pre.OrderStateListener
import com.didi.sdk.business.core.sfc.pre.SFCBaseTravelBeforeDetailFragment
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailPresenter
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelBeforeDetailInfo
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestManager
import com.google.gson.JsonParser
import com.peltelin.driver.MainActivity
import com.peltelin.driver.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import kk.SeatCount
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SfcTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theHomeIndexArrivesThroughTheSenderAndOnlyAChangedOneIsPosted() {
        val model = SFCHomeViewModel()
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"errno":0,"data":{"title":"Carpool"}}"""))
            NetRequestManager.getInstance().sendRequest(NetParam.Builder().setUrl(server.url("/").toString()).build(), SfcIndexCallback(model))
            val end = System.currentTimeMillis() + 5000
            // Polls for up to five seconds, idling the main looper each round so a result posted
            // there reaches indexLiveData.
            while (model.indexLiveData.value == null && System.currentTimeMillis() < end) { idle(); Thread.sleep(5) }
        }
        assertEquals("Carpool", model.indexLiveData.value!!.asJsonObject["title"].asString)
        assertEquals(true, model.loadFinishedLiveData.value)
        // Clearing the value and resending an equal index checks that an unchanged index is not
        // posted again.
        model.indexLiveData.value = null
        SfcIndexCallback(model).onReceiveResponse(null, SFCIndexResponse().apply { data = JsonParser.parseString("""{"title":"Carpool"}""") })
        assertNull("an unchanged index is not posted again", model.indexLiveData.value)
        // A non-zero errno sets loading to true and leaves no stored index; a null travel-list
        // response leaves no stored list.
        SfcIndexCallback(model).onReceiveResponse(null, SFCIndexResponse().apply { errno = 1 })
        idle()
        assertEquals(true, model.loadingLiveData.value)
        assertNull(model.sfcData.index)
        TravelListCallback(model).onReceiveResponse(null, null)
        assertNull(model.sfcData.travelList)
    }

    @Test
    fun listCallbacksPostTheirDataOrShowTheError() {
        val choose = SFCChooseOrderViewModel()
        // The page data is a one-element JSON array. The error that follows clears the page, stops
        // loading and shows errmsg as a toast.
        ChooseOrderPageCallback(choose).onReceiveResponse("1", SFCChooseOrderResponse().apply { data = JsonParser.parseString("[1]") })
        idle()
        assertEquals(false, choose.loadingLiveData.value)
        assertEquals(1, choose.pageLiveData.value!!.asJsonArray.size())
        ChooseOrderPageCallback(choose).onReceiveError("2", BaseNetResponse().apply { errmsg = "offline" })
        idle()
        assertNull(choose.pageLiveData.value)
        assertEquals(false, choose.loadingLiveData.value)
        assertEquals("offline", ShadowToast.getTextOfLatestToast())
        val list = com.didi.sdk.business.core.sfc.home.viewmodel.SFCMatchOrderListViewModel()
        BusinessAreaCallback(list).onReceiveResponse(null, SFCBusinessAreaResponse().apply { data = SFCBusinessAreaResponse.Data(listOf(Address("Airport"))) })
        idle()
        assertEquals("Airport", list.businessAreaData.value!![0].name)
    }

    @Test
    fun pickingAPlaceFiltersAndReloadsTheOrderList() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"errno":0,"data":[]}"""))
            val real = NetRequestManager.getInstance().initCallBack!!
            // The proxy answers getDefaultUrl with the mock server's URL and passes every other
            // call to the real callback. Methods with no arguments get a null args array, hence
            // the empty-array fallback.
            NetRequestManager.getInstance().initCallBack = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetRequestManager.InitCallBack::class.java)) { _, m, args ->
                if (m.name == "getDefaultUrl") server.url("/").toString() else m.invoke(real, *(args ?: emptyArray()))
            } as NetRequestManager.InitCallBack
            try {
                val fragment = MatchOrderListFragment()
                activity.supportFragmentManager.beginTransaction().add(R.id.main_container, fragment).commitNow()
                fragment.viewModel.businessAreaData.value = listOf(Address("Airport"), Address("Station"))
                fragment.getFilterLayout()!!.performClick()
                // The selector is the root's second child. Tapping its entry at index 1 picks
                // Station, which must fill the filter text, hide the selector, request
                // /dGetMatchOrderList and log the click event.
                val selector = (fragment.requireView() as android.view.ViewGroup).getChildAt(1) as android.view.ViewGroup
                (selector.getChildAt(1) as TextView).performClick()
                assertEquals("Station", fragment.getFilterLayout()!!.filterText.text.toString())
                assertEquals(android.view.View.GONE, selector.visibility)
                assertEquals("/dGetMatchOrderList", server.takeRequest().path)
                assertTrue(ShadowLog.getLogsForTag("Omega").any { it.msg.startsWith("hh_sfc_filter_content_ck") })
            } finally {
                NetRequestManager.getInstance().initCallBack = real
            }
        }
    }

    @Test
    fun thePreTripCardReportsItsHeightOnceAndAnOrderChangeClosesTheScreen() {
        val info = SFCTravelBeforeDetailInfo()
        val fragment = SFCBaseTravelBeforeDetailFragment()
        activity.supportFragmentManager.beginTransaction().add(R.id.main_container, fragment).commitNow()
        val card = ConstraintLayout(activity)
        activity.findViewById<android.widget.FrameLayout>(R.id.main_container).addView(card, 300, 120)
        // The listener gets the card, the info to fill and the fragment. One global-layout
        // dispatch after a 300 by 120 layout must store height 120 and send exactly one refresh
        // broadcast.
        card.viewTreeObserver.addOnGlobalLayoutListener(CardLayoutGlobalLayoutListener(card, info, fragment))
        card.measure(0, 0); card.layout(0, 0, 300, 120)
        card.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(120, info.cardHeight)
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.single()
        assertEquals("action_travel_before_detail_refresh_map", sent.action)
        // An order whose every method returns null triggers the change; after idling, the
        // presenter must have removed the fragment.
        val order = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderInfoProvider::class.java)) { _, _, _ -> null } as OrderInfoProvider
        OrderStateListener(SFCTravelBeforeDetailPresenter(fragment)).onOrderChanged(order)
        idle()
        assertFalse(fragment.isAdded)
    }

    @Test
    fun theSeatLimitIsTheSeatCountCappedByAMaximumOfAtLeastOne() {
        // With three seats and a maximum of 2 the limit is 2; a maximum of 0 does not cap, giving
        // 3; null info gives 4.
        assertEquals(2, SeatCount.limit(ConfirmInfo(null, ConfirmInfo.SeatInfo(null, 3, 2), null)))
        assertEquals(3, SeatCount.limit(ConfirmInfo(null, ConfirmInfo.SeatInfo(null, 3, 0), null)))
        assertEquals(4, SeatCount.limit(null))
    }
}
