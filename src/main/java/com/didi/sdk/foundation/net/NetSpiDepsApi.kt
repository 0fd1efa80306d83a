/*
 * Exposes app-level dependencies to the networking code as static calls, so Java callers need no
 * instance. Most values and the toast are read from the init callback held by NetRequestManager on
 * every call, so they follow whichever callback is current and come back null before one is set.
 * Logging and key-value items go to lazily created singletons instead.
 */
package com.didi.sdk.foundation.net

import android.content.Context
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.KvStorage
import com.didi.sdk.business.api.KvStore

class NetSpiDepsApi {
    companion object{

        /**
         * Created on the first log call, not when the companion loads.
         */
        private val logger by lazy { BusinessLogger.getInstance() }
        private val kvStorage by lazy { KvStorage.getInstance() }

        @JvmStatic
        fun getAppContext(): Context? {
            return NetRequestManager.getInstance().initCallBack?.appContext
        }

        /**
         * Base url of requests that set none, as the app's init callback gives it.
         */
        @JvmStatic
        fun getDefaultUrl(): String? {
            return NetRequestManager.getInstance().initCallBack?.defaultUrl
        }

        @JvmStatic
        fun getAppKey(): String?{
            return NetRequestManager.getInstance().initCallBack?.appKey
        }

        @JvmStatic
        fun isDebuggable():Boolean{
            // A missing callback and an unset flag both read as not debuggable.
            return NetRequestManager.getInstance().initCallBack?.isDebuggable?:false
        }

        // Return type is left to the storage API, as it declares it.
        @JvmStatic
        fun getItem(name:String): KvStore.ApiItem = kvStorage.getItem(name)

        @JvmStatic
        fun showToast(tipsMsg:String?){
            // Does nothing when no init callback is set.
            NetRequestManager.getInstance().initCallBack?.showToast(tipsMsg)
        }


        /**
         * JvmOverloads also gives Java a one-argument form that passes a null throwable.
         */
        @JvmStatic
        @JvmOverloads
        fun debug(msg: String?, throwable: Throwable? = null) {
            logger.debug(msg,throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun info(msg: String?, throwable: Throwable? = null) {
            logger.info(msg,throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun warn(msg: String?, throwable: Throwable? = null) {
            logger.warn(msg,throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun error(msg: String?, throwable: Throwable? = null) {
            logger.error(msg,throwable)

        }

        @JvmStatic
        fun getPages(): List<String>? {
            // Null means no callback is set, unlike an empty list from the callback.
            return NetRequestManager.getInstance().initCallBack?.pages
        }

    }
}
