/*
 * Exercises the push path: payloads go in through TPushManager.deliver as a message type and bytes
 * (JSON or protobuf). Their effects come out as listener calls, broadcasts and HTTP requests to a
 * MockWebServer. For each test instance the init block points the network layer's default URL and
 * SpiDepsApi's hosts at that server and installs a session for user u1 with ticket t1. tearDown
 * undoes the URL change and the login state and stops the server.
 */
package pushpath

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.push.ConnectionStateListener
import app.push.MessageHandler
import cl.SmartCallManager
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.pay.PayServiceProviderImpl
import com.didi.sdk.foundation.protobuf.DriverMsgPayReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.SpiDepsApi
import com.didi.sdk.foundation.push.didi.DiPushCenter
import com.didi.sdk.protobuf.MsgType
import com.didi.sdk.protobuf.PushMsg
import com.didi.sdk.tools.utils.Schedulers
import com.didi.sdk.tpush.contrl.TPushManager
import message.MsgDispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedLooper
import rg.PushMessage
import session.PushSessionHolder
import sg.AccountManager
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * The server starts here, before the init block reads its URL; Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    private val server = MockWebServer().apply { start() }
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The original callback is kept so that other calls can be forwarded to it and tearDown can
     * put it back; !! fails construction when no callback is installed.
     */
    private val realInit = NetRequestManager.getInstance().initCallBack!!

    init {
        val url = server.url("/").toString()
        // Only getDefaultUrl is answered with the mock URL; reflection passes null args to a
        // no-argument method, hence the empty array.
        NetRequestManager.getInstance().initCallBack = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NetRequestManager.InitCallBack::class.java)) { _, m, args ->
            if (m.name == "getDefaultUrl") url else m.invoke(realInit, *(args ?: emptyArray()))
        } as NetRequestManager.InitCallBack
        SpiDepsApi.setHosts(url, url)
        // User u1 and the params {ticket=t1} later appear in the marketing card's mUid and in the
        // arrival confirmation's query.
        PushSessionHolder.getInstance().setSession(PushSessionHolder.Session("u1", PushSessionHolder.Ticket("t1", mapOf("ticket" to "t1"))))
    }

    @After
    fun tearDown() {
        // NetRequestManager is a singleton, so without this the next test would capture this proxy
        // as its realInit.
        NetRequestManager.getInstance().initCallBack = realInit
        AccountManager.getInstance().isLogin = false
        server.shutdown()
    }

    private fun idleUntil(done: () -> Boolean) {
        // The cast needs Robolectric's paused looper mode. For up to 5 s, each round waits up to
        // 100 ms for posted work and then runs what is due. On timeout the helper returns quietly
        // and the caller's assertions fail.
        val looper = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            looper.poll(100)
            looper.idle()
        }
    }

    private fun deliverJson(type: PushMessageType, json: String) =
        TPushManager.getInstance().deliver(type.value, json.toByteArray())

    @Test
    fun loggingInConnectsPushAndTellsTheStateListeners() {
        val states = mutableListOf<Boolean>()
        DiPushCenter.addOnStartPushListener(object : ConnectionStateListener {
            override fun onConnectionStateChanged(isOffline: Boolean) { states += isOffline }
        })
        val links = mutableListOf<String?>()
        val linkReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { links += intent.action }
        }
        DiPushCenter.registerLinkOnlineReceiver(linkReceiver)
        DiPushCenter.registerLinkOfflineReceiver(linkReceiver)
        AccountManager.getInstance().isLogin = true
        // Logging in connects at once: the check and the listener's false (online) come without
        // idling the looper.
        assertTrue(DiPushCenter.isConnected())
        assertEquals(listOf(false), states)
        // Kick-off code 100 gives the listener true (offline) synchronously.
        TPushManager.getInstance().kickOff(100)
        assertEquals(listOf(false, true), states)
        // The link broadcasts reach the receiver only through the main looper, online first and
        // then offline.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("action_link_state_online", "action_link_state_offline"), links)
    }

    @Test
    fun aSecurityCallWithoutPermissionIsReportedAndWithPermissionTakenOver() {
        val call = """{"type":990005,"data":{"phone_id":"p1","phone_type":2,"oid":"o9"}}"""
        // the DMC receiver loads its registered handlers on the background thread, before this
        val loaded = CountDownLatch(1)
        // The test relies on background tasks running in order: once this task runs, the handler
        // loading queued earlier has finished.
        Schedulers.runInBackground { loaded.countDown() }
        assertTrue(loaded.await(5, TimeUnit.SECONDS))
        deliverJson(PushMessageType.kPushMessageTypeUnifyReq, call)
        // Without CALL_PHONE the call is expected to be reported as a form POST with the payload's
        // oid, phone_id and phone_type plus status=1; the fields are compared as a set, so their
        // order does not matter.
        val report = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/dUploadCallStatus", report.path)
        assertEquals(setOf("oid=o9", "phone_id=p1", "phone_type=2", "status=1"), report.body.readUtf8().split("&").toSet())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        SmartCallManager.getInstance().setBusy(false)
        deliverJson(PushMessageType.kPushMessageTypeUnifyReq, call)
        // With the permission granted and the manager idle, the same payload is taken over at
        // once, and the manager becomes busy with call o9.
        assertTrue(SmartCallManager.getInstance().isBusy())
        assertEquals("o9", SmartCallManager.getInstance().currentCall!!.oid)
        deliverJson(PushMessageType.kPushMessageTypeUnifyReq, """{"type":1,"data":{}}""")
        // The count is still one: neither the taken-over call nor type 1 with empty data sent
        // another report.
        assertEquals(1, server.requestCount)
        val got = mutableListOf<String>()
        val dmc = DiPushCenter.dmcPushListenerHh
        val once = object : MessageHandler<Any> {
            override fun onReceived(dmcMsg: PushMessage<Any>) { got += "once"; dmc.removeListener(this) }
            override fun getTargetMsgTypes() = intArrayOf(42)
        }
        val each = object : MessageHandler<Any> {
            override fun onReceived(dmcMsg: PushMessage<Any>) { got += "each" }
            override fun getTargetMsgTypes() = intArrayOf(42)
        }
        dmc.addDynamicListeners(listOf(once, each))
        repeat(2) { deliverJson(PushMessageType.kPushMessageTypeUnifyReq, """{"type":42,"data":{}}""") }
        dmc.removeListener(each)
        // once removes itself inside onReceived, yet each still gets the first message and the
        // second; removing a listener during dispatch skips no other listener, and calls follow
        // list order.
        assertEquals(listOf("once", "each", "each"), got)
    }

    @Test
    fun paidOrdersAreAnnouncedOnceAndMarketingCardsDispatched() {
        val paid = mutableListOf<String>()
        PayServiceProviderImpl.listeners += object : PayServiceProviderImpl.PayListener {
            override fun onPaid(oid: String, success: Boolean, text: String) { paid += "$oid $text" }
        }
        AccountManager.getInstance().orderManager.putOrder("o1", Any())
        val pay = DriverMsgPayReq.Builder().oid("o1").build().toByteArray()
        TPushManager.getInstance().deliver(PushMessageType.kPushMessageTypePayReq.value, pay)
        TPushManager.getInstance().deliver(PushMessageType.kPushMessageTypePayReq.value, pay)
        // The same pay push delivered twice gives one onPaid and one order_paid broadcast.
        assertEquals(listOf("o1 Paid"), paid)
        assertEquals(listOf("com.didi.sdk.business.api.action.order_paid"), shadowOf(app).broadcastIntents.map(Intent::getAction))
        val cards = mutableListOf<HomeMsg>()
        MsgDispatcher.listeners += { cards += it }
        deliverJson(PushMessageType.kPushMessageTypeMarketingReq, """{"mTitle":"Bonus"}""")
        assertEquals("Bonus", cards.single().mTitle)
        // mUid is not in the payload; it comes from the session set in init.
        assertEquals("u1", cards.single().mUid)
    }

    @Test
    fun anArrivedAppPushIsConfirmedWithTheTicketParams() {
        val msg = PushMsg.Builder().p_id(42L).build().toByteArray()
        TPushManager.getInstance().deliver(MsgType.kMsgTypeAppPushMessageReq.value, msg)
        val path = server.takeRequest(5, TimeUnit.SECONDS)!!.path!!
        assertTrue(path, path.startsWith("/server/msgmonitor/update?"))
        // Token parameters are dropped before the comparison because their values are not fixed by
        // the test.
        assertEquals(setOf("p_id=42", "state=3", "ticket=t1"), path.substringAfter('?').split("&").filterNot { it.startsWith("token") }.toSet())
    }

    @Test
    fun anExpiredTicketIsRenewedOnceThenTheDriverIsLoggedOut() {
        AccountManager.getInstance().isLogin = true
        server.enqueue(MockResponse().setBody("""{"errno":50000}"""))
        server.enqueue(MockResponse().setBody("""{"errno":0}"""))
        TPushManager.getInstance().kickOff(130)
        // The first answer (errno 50000) is expected to start a ticket renewal and the second
        // (errno 0) to reconnect; the wait ends when both have been served and push is connected.
        idleUntil { server.requestCount == 2 && DiPushCenter.isConnected() }
        assertEquals("/passport/login/v5/pushTicket", server.takeRequest().path)
        assertTrue(DiPushCenter.isConnected())
        server.enqueue(MockResponse().setBody("""{"errno":50000}"""))
        server.enqueue(MockResponse().setBody("""{"errno":50000}"""))
        // Both queued answers now fail with 50000, after which the driver is expected to be logged
        // out and action_driver_logout to be broadcast.
        TPushManager.getInstance().kickOff(-21)
        idleUntil { !AccountManager.getInstance().isLogin }
        assertFalse(AccountManager.getInstance().isLogin)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "action_driver_logout" })
    }
}
