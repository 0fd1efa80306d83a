/*
 * Routes video-cache log messages to LogUtil under one tag built from a fixed prefix plus the
 * caller's tag. Each Logger method maps to a LogUtil level, and some methods fill "{}"
 * placeholders before logging.
 */
package bq

import java.util.Date

import zd0.LogUtil

class VideoCacheLogger(tag: String) : Logger {
    private var logTag: String = "视频缓存-$tag"
    override fun debug(msg: String) {
        LogUtil.debug(logTag, msg)
    }

    override fun error(msg: String) {
        LogUtil.error(logTag, msg)
    }

    override fun info(msg: String) {
        LogUtil.info(logTag, msg)
    }

    override fun logWithDate(msg: String, date: Date, path: String) {
        // first "{}" takes the date, the next one the path
        LogUtil.verbose(logTag, msg.replaceFirst("{}", date.toString()).replaceFirst("{}", path))
    }

    /**
     * Logged at verbose level even though the method name says warn.
     */
    override fun warnException(msg: String, e: Exception) {
        LogUtil.verbose(logTag, "$msg Exception:$e")
    }

    override fun logFormat(msg: String, add: String) {
        // Unlike logWithDate, every "{}" is replaced, and all of them get the same add value.
        LogUtil.verbose(logTag, msg.replace("{}", add))
    }

    override fun errorThrowable(msg: String, e: Throwable) {
        LogUtil.error(logTag, "$msg Throwable:$e")
    }

    override fun verbose(msg: String) {
        LogUtil.verbose(logTag, msg)
    }

    override fun errorException(msg: String, e: Exception) {
        LogUtil.error(logTag, "$msg Exception:$e")
    }

    companion object {
        /**
         * Lets Java callers write VideoCacheLogger.create(tag) without going through Companion.
         */
        @JvmStatic
        fun create(tag: String): VideoCacheLogger {
            return VideoCacheLogger(tag)
        }
    }
}
