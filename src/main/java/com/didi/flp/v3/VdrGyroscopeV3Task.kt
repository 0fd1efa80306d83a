/*
 * Holds one gyroscope sample and forwards it, with both timestamps, to JniUtils.updateGyroscopeV3
 * when run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class VdrGyroscopeV3Task(
    private val x: Float,
    private val y: Float,
    private val z: Float,
    private val timeStampNs: Long,
    private val localTimeMills: Long
)
    : Runnable {
    override fun run() {
        JniUtils.updateGyroscopeV3(x, y, z, timeStampNs, localTimeMills)
    }
}
