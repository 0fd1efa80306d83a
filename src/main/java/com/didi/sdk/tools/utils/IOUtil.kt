/*
 * Closes a nullable Closeable, swallowing any Throwable, then returns the same receiver.
 */
package com.didi.sdk.tools.utils

import java.io.Closeable

fun Closeable?.closeQuietly(): Closeable? {
    this?.let {
        try {
            it.close()
        } catch (e: Throwable) {
            // 忽略关闭时抛出的异常
        }
    }
    return this
}
