/*
 * Wraps one acceleration sample as a Runnable that passes x, y, z and both timestamps to
 * JniUtils.updateAccelerationV3.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class VdrAccelerationV3Task(
    private val x: Float,
    private val y: Float,
    private val z: Float,
    private val timeStampNs: Long,
    private val localTimeMillis: Long
)
    : Runnable {
    override fun run() {
        JniUtils.updateAccelerationV3(x, y, z, timeStampNs, localTimeMillis)
    }
}
