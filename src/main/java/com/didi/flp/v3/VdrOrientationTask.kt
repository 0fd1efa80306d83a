/*
 * Defers one orientation sample to JniUtils.updateOrientation, which receives no local time, until
 * run.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils

class VdrOrientationTask(private val x: Float, private val y: Float, private val z: Float, private val timeStampNs:Long)  : Runnable{
    override fun run() {
        JniUtils.updateOrientation(x,y,z, timeStampNs)
    }
}
