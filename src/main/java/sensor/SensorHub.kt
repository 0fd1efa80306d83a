/*
 * Registers for seven motion and environment sensor types when the first listener arrives, and
 * unregisters when the last one leaves. Each event is copied once, stamped with wall-clock ms and
 * the event time in ms, and fanned out through the callbacks for its sensor type. Rotation vectors
 * are turned into orientation angles first. Sensors the device lacks are skipped.
 */
package sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Listens to the motion sensors while it has listeners and hands every reading to each of them,
 * with the local time and the event time in ms.
 */
class SensorHub(context: Context) : SensorEventListener {

    /**
     * Each sensor type fires a fixed pair or trio; an accelerometer event calls onAcceleration,
     * onAccelerationTime, then onAccelerationStamped.
     */
    interface SensorListener {
        fun onAcceleration(acc: FloatArray?)
        fun onAccelerationTime(acc: FloatArray, localTimeMills: Long)
        fun onAccelerationStamped(acc: FloatArray, localTimeMills: Long, timeStampMs: Long)
        fun onGyroscopeUncalibrated(gyro: FloatArray?)
        fun onGyroscopeAlt(gyro: FloatArray, localTimeMills: Long, timeStampMs: Long)
        fun onGyroscope(gyro: FloatArray, localTimeMills: Long, timeStampMs: Long)
        fun onGyroscopeTime(gyro: FloatArray?, localTimeMills: Long)
        fun onMagneticUncalibrated(mag: FloatArray?)
        fun onMagneticTime(mag: FloatArray?, localTimeMills: Long)
        fun onMagneticStamp(mag: FloatArray?, localTimeMills: Long)
        fun onMagnetic(mag: FloatArray, localTimeMills: Long, timeStampMs: Long)
        fun onPressureUncalibrated(pres: FloatArray?)
        fun onPressure(pres: FloatArray?, localTimeMills: Long)
        fun onOrientation(x: Float, y: Float, z: Float, localTimeMills: Long, timeStamp: Long)
        fun onOrientationArray(orientation: FloatArray?, localTimeMills: Long)
    }

    private val manager = context.getSystemService(SensorManager::class.java)
    /**
     * Copy-on-write, so a listener removed during dispatch doesn't break the loop.
     */
    private val listeners = CopyOnWriteArrayList<SensorListener>()
    private val types = intArrayOf(
        Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE, Sensor.TYPE_GYROSCOPE_UNCALIBRATED,
        Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED, Sensor.TYPE_PRESSURE,
        Sensor.TYPE_ROTATION_VECTOR
    )

    fun addListener(listener: SensorListener) {
        // Registers only on the empty-to-nonempty step, checked before the add, so a second
        // listener doesn't register the hub twice.
        if (listeners.isEmpty()) {
            // getDefaultSensor returns null for a sensor the device lacks, which skips it.
            types.forEach { type -> manager.getDefaultSensor(type)?.let { manager.registerListener(this, it, SensorManager.SENSOR_DELAY_GAME) } }
        }
        // addIfAbsent keeps one listener from being called twice per event.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: SensorListener) {
        listeners.remove(listener)
        // unregisterListener(this) drops all of the sensors at once.
        if (listeners.isEmpty()) manager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        // The system may reuse event.values; this copy is shared by every listener, so one that
        // changes it changes it for the rest.
        val v = event.values.clone()
        val local = System.currentTimeMillis()
        // timestamp is in ns; 5_000_000_000 becomes 5000 ms, and integer division drops the sub-ms
        // part.
        val stamp = event.timestamp / 1_000_000
        listeners.forEach {
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    it.onAcceleration(v); it.onAccelerationTime(v, local); it.onAccelerationStamped(v, local, stamp)
                }
                Sensor.TYPE_GYROSCOPE -> { it.onGyroscope(v, local, stamp); it.onGyroscopeTime(v, local) }
                Sensor.TYPE_GYROSCOPE_UNCALIBRATED -> { it.onGyroscopeUncalibrated(v); it.onGyroscopeAlt(v, local, stamp) }
                Sensor.TYPE_MAGNETIC_FIELD -> { it.onMagnetic(v, local, stamp); it.onMagneticTime(v, local) }
                Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED -> { it.onMagneticUncalibrated(v); it.onMagneticStamp(v, local) }
                Sensor.TYPE_PRESSURE -> { it.onPressureUncalibrated(v); it.onPressure(v, local) }
                Sensor.TYPE_ROTATION_VECTOR -> {
                    // Fresh arrays per listener, so each one keeps its own angles.
                    val matrix = FloatArray(9)
                    val angles = FloatArray(3)
                    SensorManager.getRotationMatrixFromVector(matrix, v)
                    // Angles come out in radians: azimuth, pitch, roll.
                    SensorManager.getOrientation(matrix, angles)
                    it.onOrientation(angles[0], angles[1], angles[2], local, stamp)
                    it.onOrientationArray(angles, local)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
