/*
 * Singleton keeping the login flag, notifying listeners on each real change, and holding the
 * orders by id.
 */
package sg

import com.didi.sdk.business.api.BusinessApi
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The driver's account: whether someone is logged in, told to listeners, and the orders known here.
 */
class AccountManager private constructor() {
    private val listeners = CopyOnWriteArraySet<BusinessApi.LoginStateListener>()
    val orderManager = OrderManager()

    var isLogin = false
        set(value) {
            // Only a real change notifies: setting true twice notifies once.
            val changed = field != value
            field = value
            // Listeners run on the setter's thread after the new value is stored, so reading
            // isLogin gives the new value.
            if (changed) listeners.forEach { it.onLoginStateChanged(value) }
        }

    /**
     * Returns false if the listener was already added.
     */
    fun addLoginStateListener(listener: BusinessApi.LoginStateListener) = listeners.add(listener)

    fun removeLoginStateListener(listener: BusinessApi.LoginStateListener) = listeners.remove(listener)

    /** The orders of this driver, by order id. */
    class OrderManager {
        private val orders = ConcurrentHashMap<String, Any>()

        fun getOrder(oid: String): Any? = orders[oid]

        fun putOrder(oid: String, order: Any) {
            orders[oid] = order
        }
    }

    companion object {
        private val INSTANCE = AccountManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
