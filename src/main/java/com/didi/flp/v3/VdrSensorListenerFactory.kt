/*
 * Builds sensor listeners whose callbacks pass stamped acceleration, both gyroscope feeds and
 * orientation to the native layer. Each of these callbacks posts a Runnable task to
 * flpWorkThreadDispatcher, so the JniUtils call happens when that dispatcher runs it. The callback
 * also records the sample in SensorDataCenter under a type code. Magnetic and pressure samples are
 * only recorded. The unstamped, uncalibrated and array callbacks do nothing.
 */
package com.didi.flp.v3

import com.didi.flp.v3.jni.JniUtils
import sensor.SensorDataCenter
import sensor.SensorHub

/**
 * As a function type, the object can be called as VdrSensorListenerFactory() and returns a new
 * listener on each call.
 */
internal object VdrSensorListenerFactory : () -> VdrSensorListenerFactory.VdrSensorListener {
    override fun invoke(): VdrSensorListener {
        return VdrSensorListener()
    }

    // Sensor types passed to record(): 0 acceleration, 1 alternate gyroscope, 2 pressure,
    // 3 magnetic, 4 gyroscope, 5 orientation
    class VdrSensorListener : SensorHub.SensorListener {
        override fun onAcceleration(acc: FloatArray?) {

        }

        override fun onAccelerationTime(acc: FloatArray, localTimeMills: Long) {

        }

        override fun onAccelerationStamped(
                acc: FloatArray,
                localTimeMills: Long,
                timeStampMs: Long
        ) {
            // The task holds the acc array itself, not a copy of its three values, and the sample
            // is recorded as type 0.
            flpWorkThreadDispatcher.post(VdrAccelerationTask(acc, timeStampMs, localTimeMills))
            SensorDataCenter.instance()
                    .record(acc[0], acc[1], acc[2], 0, localTimeMills)
        }

        override fun onGyroscopeUncalibrated(gyro: FloatArray?) {

        }

        override fun onGyroscopeAlt(gyro: FloatArray, localTimeMills: Long, timeStampMs: Long) {
            // This alternate feed copies the three components into a V3 task, while onGyroscope
            // hands over the array, and it is recorded as type 1.
            flpWorkThreadDispatcher.post(VdrGyroscopeV3Task(gyro[0], gyro[1], gyro[2], timeStampMs, localTimeMills))
            SensorDataCenter.instance()
                    .record(gyro[0], gyro[1], gyro[2], 1, localTimeMills)
        }

        override fun onGyroscope(gyro: FloatArray, localTimeMills: Long, timeStampMs: Long) {
            // Recorded as type 4, and the posted task keeps the gyro array reference.
            flpWorkThreadDispatcher.post(VdrGyroscopeTask(gyro, timeStampMs, localTimeMills))
            SensorDataCenter.instance()
                    .record(gyro[0], gyro[1], gyro[2], 4, localTimeMills)
        }

        override fun onGyroscopeTime(gyro: FloatArray?, localTimeMills: Long) {

        }

        override fun onMagneticUncalibrated(mag: FloatArray?) {

        }

        override fun onMagneticTime(mag: FloatArray?, localTimeMills: Long) {

        }

        override fun onMagneticStamp(mag: FloatArray?, localTimeMills: Long) {

        }

        override fun onMagnetic(mag: FloatArray, localTimeMills: Long, timeStampMs: Long) {
            // Magnetic data goes only to SensorDataCenter, and no native task is posted.
            SensorDataCenter.instance()
                    .record(mag[0], mag[1], mag[2], 3, localTimeMills)
        }

        override fun onPressureUncalibrated(pres: FloatArray?) {

        }

        override fun onPressure(pres: FloatArray?, localTimeMills: Long) {
            // A null pressure array is dropped; otherwise only its first value is recorded, with y
            // and z set to 0 and type 2.
            pres?.let {
                SensorDataCenter.instance().record(it[0], 0f, 0f, 2, localTimeMills)
            }
        }

        override fun onOrientation(
                x: Float,
                y: Float,
                z: Float,
                localTimeMills: Long,
                timeStamp: Long
        ) {
            // The native orientation call gets timeStamp but not localTimeMills, which only the
            // record step uses.
            flpWorkThreadDispatcher.post(VdrOrientationTask(x, y, z, timeStamp))
            SensorDataCenter.instance()
                    .record(x, y, z, 5, localTimeMills)
        }

        override fun onOrientationArray(orientation: FloatArray?, localTimeMills: Long) {

        }

        /**
         * Runs on the dispatcher and hands the whole array and both times to
         * JniUtils.updateAcceleration.
         */
        class VdrAccelerationTask(private val acc: FloatArray, private val timeStampNs: Long, private val localTimeMills: Long) : Runnable {
            override fun run() {
                JniUtils.updateAcceleration(acc, timeStampNs, localTimeMills)
            }
        }

        class VdrGyroscopeTask(private val gyro: FloatArray, private val timeStampNs: Long, private val localTimeMills: Long) : Runnable {
            override fun run() {
                JniUtils.updateGyroscope(gyro, timeStampNs, localTimeMills)
            }
        }
    }
}
