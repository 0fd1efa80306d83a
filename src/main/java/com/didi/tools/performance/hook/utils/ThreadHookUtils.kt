/*
 * Reads three remote toggles and decides whether each thread hook is allowed in the current
 * process. Every check returns false when its toggle is off. Otherwise it reads a comma-separated
 * list of process names from the toggle's experiment. Two checks treat that list as a blacklist.
 * The IO thread count check treats it as a whitelist. An empty list allows every process in all
 * three checks.
 */
package com.didi.tools.performance.hook.utils

import android.text.TextUtils
import com.didichuxing.apollo.sdk.Apollo
import process.ProcessInfo

/**
 * Thread hook工具
 */
class ThreadHookUtils {

    companion object {
        private const val HOOK_IO_THREAD_COUNT_CHECK = "hook_io_thread_count_check"
        private const val HOOK_IO_THREAD_COUNT = "hook_io_thread_count"
        private const val THREAD_SUSPEND_ABORT_HOOK = "thread_suspend_abort_hook"

        private const val BLACK_MODELS = "black_models"
        private const val WHITE_MODELS = "white_models"

        /**
         * 是否允许IO线程检测
         */
        @JvmStatic
        fun isIoThreadCountCheckAllowed(): Boolean {
            val toggle = Apollo.getToggle(HOOK_IO_THREAD_COUNT_CHECK, false)
            if (!toggle.isEnable) {
                return false
            }

            // An empty string means no blacklist, so the check is enabled for every process.
            val blacklist = toggle.experiment.getString(BLACK_MODELS, "")
            if (TextUtils.isEmpty(blacklist)) {
                return true
            }

            // 当前进程在黑名单中，则不进行IO线程检测
            val pname = ProcessInfo.currentProcessName()
            // Example: "a, ,com.x" splits into "a", " ", "com.x". The blank item is trimmed and
            // skipped, so process com.x gets false.
            blacklist.split(",").forEach {
                val item = it.trim()
                if (TextUtils.isEmpty(item)) {
                    return@forEach
                }

                // The match is exact and case-sensitive, with no prefix or wildcard matching.
                if (TextUtils.equals(item, pname)) {
                    return false
                }
            }
            return true
        }

        /**
         * 是否允许IO线程计数
         */
        @JvmStatic
        fun isIoThreadCountAllowed(): Boolean {
            val toggle = Apollo.getToggle(HOOK_IO_THREAD_COUNT, false)
            if (!toggle.isEnable) {
                return false
            }

            val whitelist = toggle.experiment.getString(WHITE_MODELS, "")
            // Like the blacklist checks, an empty list admits every process, but a non-empty list
            // admits only the processes it names.
            if (TextUtils.isEmpty(whitelist)) {
                return true
            }

            val pname = ProcessInfo.currentProcessName()
            whitelist.split(",").forEach {
                val item = it.trim()
                if (TextUtils.isEmpty(item)) {
                    return@forEach
                }

                if (TextUtils.equals(item, pname)) {
                    return true
                }
            }
            // This is also reached for a list such as ",,". It is not empty, yet every item is
            // skipped, so counting is denied everywhere.
            return false
        }

        /**
         * 是否允许线程挂起SUSPEND限制
         */
        @JvmStatic
        fun isThreadSuspendAbortAllowed(): Boolean {
            val toggle = Apollo.getToggle(THREAD_SUSPEND_ABORT_HOOK, false)
            if (!toggle.isEnable) {
                return false
            }

            // The key name is the same one the IO check uses, but it is read from this toggle's
            // own experiment.
            val blacklist = toggle.experiment.getString(BLACK_MODELS, "")
            if (TextUtils.isEmpty(blacklist)) {
                return true
            }

            // 当前进程在黑名单中，则不进行挂起线程限制
            val pname = ProcessInfo.currentProcessName()
            blacklist.split(",").forEach {
                val item = it.trim()
                if (TextUtils.isEmpty(item)) {
                    return@forEach
                }

                if (TextUtils.equals(item, pname)) {
                    return false
                }
            }
            return true
        }
    }
}
