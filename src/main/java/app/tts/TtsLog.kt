/*
 * Gives Java and Kotlin callers static shortcuts to shared singletons: debug and warning messages
 * go to BusinessLogger, the context comes from AppContextProvider, and listeners are added to
 * TtsManager, with each call simply forwarding through getInstance().
 */
package app.tts

import android.content.Context
import com.didi.sdk.business.api.AppContextProvider
import com.didi.sdk.business.api.BusinessCallbacks
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.TtsManager

class TtsLog {
    companion object {
        /**
         * JvmOverloads also gives Java callers a message-only overload, which passes a null
         * throwable.
         */
        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            BusinessLogger.getInstance().debug(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            BusinessLogger.getInstance().warn(msg, throwable)
        }


        /**
         * Returns the app context held by the AppContextProvider singleton.
         */
        @JvmStatic
        fun getContext(): Context {
            return AppContextProvider.getInstance().appContext
        }

        @JvmStatic
        fun addListener(listener: BusinessCallbacks.Listener) {
            TtsManager.getInstance().addListener(listener)
        }

    }
}
