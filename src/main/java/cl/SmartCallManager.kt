/*
 * A process-wide singleton holding a busy flag and the latest security call.
 */
package cl

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity

/**
 * The security call in progress: one at a time.
 */
class SmartCallManager private constructor() {
    /**
     * Volatile, so a flag set on one thread is seen at once by isBusy on another.
     */
    @Volatile
    private var busy = false

    var currentCall: SecurityCallEntity? = null
        private set

    fun isBusy() = busy

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    /** Takes the call over; it stays current until the next one. */
    fun handleSelviDor(call: SecurityCallEntity) {
        currentCall = call
    }

    companion object {
        private val INSTANCE = SmartCallManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
