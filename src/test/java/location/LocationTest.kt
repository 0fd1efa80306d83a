/*
 * Robolectric tests for location code. They cover the fused provider's default forwarding of
 * Bluetooth fixes, sensor readings stored by the sensor hub, the out-of-China check, and engine
 * configuration with the logger's sinks. The provider and the sensor data center are singletons,
 * so the provider test clears the cached instance first to get a freshly built one.
 */
package location

import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import app.flp.DefaultLocationProvider
import app.flp.FusionLocationProvider
import com.didi.flp.v3.VdrSensorListenerFactory
import com.didichuxing.bigdata.dp.locsdk.EvilTransform
import com.didichuxing.bigdata.dp.locsdk.OSLocationWrapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import sensor.SensorDataCenter
import sensor.SensorHub
import xx.LogSink
import xx.TcnEngines
import xx.VdrLogger

@RunWith(RobolectricTestRunner::class)
class LocationTest {

    @Test
    fun theDefaultProviderPassesOnlyBluetoothFixesConvertedToTheMapDatum() {
        // Clearing the cached instance makes getInstance build a new provider, so no listener from
        // another test is left behind.
        FusionLocationProvider.instance = null
        val provider = FusionLocationProvider.getInstance(RuntimeEnvironment.getApplication())
        assertTrue(provider is DefaultLocationProvider)
        val got = mutableListOf<Location>()
        provider.setLocationListener { got += it }
        val fix = Location("bt").apply { longitude = 116.397; latitude = 39.908 }
        // An ordinary location update is not forwarded. Only the Bluetooth fix that follows
        // reaches the listener, so one location arrives.
        provider.onLocationUpdate(fix)
        provider.onBluetoothLocation(fix)
        assertEquals(1, got.size)
        // The Beijing fix 116.397, 39.908 comes out near 116.403, 39.909. That is a shift of about
        // 0.006 in longitude and 0.001 in latitude into the map's coordinate system.
        assertEquals(116.403, got[0].longitude, 0.001)
        assertEquals(39.909, got[0].latitude, 0.001)
        // The caller's fix keeps its original longitude, so the conversion is applied to a copy.
        assertEquals(116.397, fix.longitude, 0.0)
        // A point near Paris is forwarded without any shift.
        provider.onBluetoothLocation(Location("bt").apply { longitude = 2.35; latitude = 48.85 })
        assertEquals(2.35, got[1].longitude, 0.0)
    }

    @Test
    fun sensorReadingsAreRecordedByTypeForTheVdrEngine() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(SensorManager::class.java)
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE)
        shadowOf(manager).addSensor(accelerometer)
        shadowOf(manager).addSensor(gyroscope)
        val hub = SensorHub(app)
        // The hub passes readings from the registered sensors to the listener. That listener
        // stores them in the shared data center, where they are read back below.
        hub.addListener(VdrSensorListenerFactory.invoke())
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(accelerometer).setTimestamp(5_000_000).setValues(floatArrayOf(1f, 2f, 9.8f)).build())
        shadowOf(manager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
            .setSensor(gyroscope).setTimestamp(6_000_000).setValues(floatArrayOf(0.1f, 0.2f, 0.3f)).build())
        // The test expects the accelerometer reading in slot 0 and the gyroscope reading in slot
        // 4.
        assertEquals(9.8f, SensorDataCenter.instance().latest(0)!!.z, 0f)
        assertEquals(0.2f, SensorDataCenter.instance().latest(4)!!.y, 0f)
        hub.removeListener(VdrSensorListenerFactory.invoke())
    }

    @Test
    fun chinaIsToldFromTaiwanAndAbroad() {
        assertFalse(EvilTransform.isOutOfChinaWrapper(OSLocationWrapper(Location("gps").apply { longitude = 116.4; latitude = 39.9 })))
        // A point at 121.56, 25.03 counts as out of China, while the Beijing point does not. A
        // null wrapper gives false.
        assertTrue(EvilTransform.isOutOfChinaWrapper(OSLocationWrapper(Location("gps").apply { longitude = 121.56; latitude = 25.03 })))
        assertFalse(EvilTransform.isOutOfChinaWrapper(null))
    }

    @Test
    fun engineConfigTakesTheFirstKnownKeyAndEventsGoToTheEventSink() {
        val lines = mutableListOf<String>()
        VdrLogger.getInstance().setLogSink(object : LogSink {
            override fun log(message: String) { lines += "log $message" }
            override fun logWarning(message: String) { lines += "warn $message" }
            override fun logEvent(message: String) { lines += "event $message" }
        })
        // The config string is a semicolon-separated list. 999 is skipped and a later known entry
        // selects version 4. A string with no known entry gives version 3.
        assertEquals(4, TcnEngines.getConfig("999;502;501").tcnEngineVersion)
        assertEquals(3, TcnEngines.getConfig("x").tcnEngineVersion)
        VdrLogger.getInstance().logEvent("e")
        assertEquals("event e", lines.last())
        // logEvent goes only to the sink's event method, and nothing in the test is logged as a
        // warning.
        assertNull(lines.firstOrNull { it.startsWith("warn") })
    }
}
