/*
 * Calls every registered listener with each message, on the dispatching thread.
 */
package message

import com.didi.sdk.business.core.msg.api.model.HomeMsg
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands the home messages that arrive by push to the screens that show them.
 */
object MsgDispatcher {
    /**
     * Copy-on-write, so a listener added or removed mid-dispatch neither throws nor affects the
     * current pass.
     */
    val listeners = CopyOnWriteArraySet<(HomeMsg) -> Unit>()

    @JvmStatic
    fun dispatch(msg: HomeMsg) {
        listeners.forEach { it(msg) }
    }
}
