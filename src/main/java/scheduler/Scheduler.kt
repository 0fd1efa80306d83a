/*
 * Wraps a Handler so work can be posted after a delay given in any TimeUnit.
 */
package scheduler

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Runs work later on a thread.
 */
class Scheduler private constructor(private val handler: Handler) {

    fun runDelayed(block: () -> Unit, delay: Long, unit: TimeUnit) {
        // The delay is converted to ms; 2 SECONDS posts the block after 2000 ms.
        handler.postDelayed(block, unit.toMillis(delay))
    }

    companion object {
        /** The main thread. */
        @JvmStatic
        val main by lazy { Scheduler(Handler(Looper.getMainLooper())) }
    }
}
