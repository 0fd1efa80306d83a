/*
 * Checks ThirdPartyLoginManager's registry, result delivery and tracking using FakeLogin, a stub
 * that calls no SDK and only keeps the listener it is given. Registrations live in shared static
 * state that persists across tests, so the registry test first resets loginList. Results travel
 * from notifySuccess or notifyFailure to the login listener and to the log listener. Tracked
 * events travel through ThirdTrackUtil or trackEvent to the track listener, which may be called on
 * another thread; that is why the tests use blocking queues and wait with timeouts.
 */
package com.didi.thirdpartylogin.base

import android.app.Activity
import android.content.Intent
import com.didi.thirdpartylogin.base.model.ThirdPartyLoginResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * login stores the listener in the base class's listener field so the test can fire notifySuccess
 * and notifyFailure by hand. Activity results are ignored.
 */
class FakeLogin(private val key: String, private val enabled: Boolean) : AbsThirdPartyLoginBase(key) {
    override fun getKey() = key
    override fun getSdkVersion() = "1"
    override fun isEnabled() = enabled
    override fun login(activity: Activity?, listener: ThirdPartyLoginListener?) {
        this.listener = listener
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}

@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginManagerTest {

    @Test
    fun findsTheFirstEnabledLoginAndDropsDisabledOnes() {
        // Clears the shared list so logins registered by other tests cannot affect the lookups.
        ThirdPartyLoginManager.loginList = null
        // Both stubs share one key, and the disabled one is added first. The lookup must skip it
        // and return the enabled one.
        val off = FakeLogin("oneKeyAli", false)
        val on = FakeLogin("oneKeyAli", true)
        assertFalse(ThirdPartyLoginManager.hasEnabledLogin())
        ThirdPartyLoginManager.addLogin(off)
        ThirdPartyLoginManager.addLogin(on)
        assertSame(on, ThirdPartyLoginManager.findLoginByKey("oneKeyAli"))
        // An empty key matches no login.
        assertNull(ThirdPartyLoginManager.findLoginByKey(""))
        ThirdPartyLoginManager.removeDisabledLogins()
        assertEquals(listOf(on), ThirdPartyLoginManager.getLoginList())
        assertTrue(ThirdPartyLoginManager.hasEnabledLogin())
    }

    @Test
    fun aLoginDeliversOneResultAndLogsEach() {
        val logs = mutableListOf<String>()
        ThirdPartyLoginManager.setLogListener { logs += it }
        val results = mutableListOf<String>()
        val login = FakeLogin("oneKeyCL", true)
        login.login(null, object : ThirdPartyLoginListener {
            override fun onSuccess(token: String?, optional: String?) { results += "token $token" }
            override fun onFailure(e: Exception?) { results += "failure" }
            override fun onResult(result: ThirdPartyLoginResp?) = Unit
        })
        login.notifySuccess("t1", null)
        // A failure that comes after a success must not reach the listener, because a login
        // delivers only one result. It is still written to the log.
        login.notifyFailure(RuntimeException("late"))
        assertEquals(listOf("token t1"), results)
        // Each log line is the login key followed by a fixed success or failure suffix. The
        // failure line also carries the exception's toString.
        assertEquals(listOf("oneKeyCL获取成功", "oneKeyCL获取失败java.lang.RuntimeException: late"), logs)
    }

    @Test
    fun trackedEventsReachTheTrackListenerWithTheirParams() {
        val events = LinkedBlockingQueue<String>()
        ThirdPartyLoginManager.setTrackListener(object : ThirdPartyLoginTrackListener {
            override fun onTrackError(eventId: String?, login: AbsThirdPartyLoginBase?) { events += "error $eventId" }
            override fun onTrackWithState(login: AbsThirdPartyLoginBase?, eventId: String?, state: String?, params: MutableMap<String, Any>?) {
                events += "$eventId $state $params"
            }
            override fun onTrack(login: AbsThirdPartyLoginBase?, eventId: String?, params: MutableMap<String, Any>?) { events += "$eventId" }
        })
        // The entry with an empty key and the entry with a null value are dropped, leaving only
        // cost. track is expected to call onTrackWithState first and onTrack after it.
        ThirdTrackUtil("login_sw", "ok").putParam("cost", 12).putParam("", 1).putParam("x", null).track(FakeLogin("oneKeyMob", true))
        assertEquals("login_sw ok {cost=12}", events.poll(5, TimeUnit.SECONDS))
        assertEquals("login_sw", events.poll(5, TimeUnit.SECONDS))
        // With a null login nothing is reported, so the next event the queue sees is e2.
        ThirdPartyLoginManager.trackError("e1", null)
        ThirdPartyLoginManager.trackError("e2", FakeLogin("k", true))
        assertEquals("error e2", events.poll(1, TimeUnit.SECONDS))
    }

    @Test
    fun anEventKeepsItsListenerWhenClearedAndItsThreadEnds() {
        val events = LinkedBlockingQueue<String>()
        var worker: Thread? = null
        // This listener clears the manager's trackListener inside the first callback, yet onTrack
        // still arrives. So an event must keep the listener it picked up before delivery began.
        ThirdPartyLoginManager.setTrackListener(object : ThirdPartyLoginTrackListener {
            override fun onTrackError(eventId: String?, login: AbsThirdPartyLoginBase?) = Unit
            override fun onTrackWithState(login: AbsThirdPartyLoginBase?, eventId: String?, state: String?, params: MutableMap<String, Any>?) {
                // Records the thread doing the delivery so the test can check afterwards that it
                // ends.
                worker = Thread.currentThread()
                ThirdPartyLoginManager.trackListener = null
            }
            override fun onTrack(login: AbsThirdPartyLoginBase?, eventId: String?, params: MutableMap<String, Any>?) { events += "$eventId" }
        })
        ThirdPartyLoginManager.trackEvent(FakeLogin("oneKeyMob", true), "login_ck", "ok", null)
        assertEquals("login_ck", events.poll(5, TimeUnit.SECONDS))
        // Waits up to five seconds for the delivering thread, which is expected to have finished
        // by then.
        worker!!.join(5000)
        assertFalse(worker!!.isAlive)
    }
}
