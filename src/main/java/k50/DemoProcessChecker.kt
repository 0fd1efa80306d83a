/*
 * Reports whether the current process has one fixed name; any exception during the lookup counts
 * as false.
 */
package k50

import process.ProcessInfo

object DemoProcessChecker {
    fun isDemoProcess(): Boolean =
        try {
            ProcessInfo.currentProcessName().orEmpty() == "com.didiglobal.lolly.demo"
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
}
