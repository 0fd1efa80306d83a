/*
 * Keeps one replaceable logger that logMessage forwards to, and sends messages separately through
 * LogReporter.
 */
package h20

import com.didichuxing.pkg.download.debug.DebugProperties
import com.didichuxing.pkg.download.log.Logger

object DownloadLog{

    const val TAG = "PkgDowloadLog"


    fun sendLog(msg:String){
        LogReporter.Request2(2).add("log",msg).send()
    }


    var logger :Logger? = null

    fun initLogger(logger : Logger?){
        // Passing null installs a fallback object, so logger is non-null after any initLogger
        // call.
        this.logger = logger ?:object : Logger {
            override fun log(msg: String, e: Throwable?) {
                // 默认使用简单的Logger实现
                if (e != null) {
                    DebugProperties.isApkInDebug()
                } else {
                    DebugProperties.isApkInDebug()
                }
            }
        }

    }

    fun logMessage(msg: String,e: Throwable? = null) {
        // Until initLogger runs, logger is null and the safe call drops the message.
        logger?.log(msg,e)
    }
}
