/*
 * Holds round-trip-time tuning values for this package; the eight vars can be reassigned, the last
 * three are fixed, and each getter clamps on read, not on write, so a stored value below its floor
 * is kept but never returned.
 */
package com.didiglobal.teemo

/**
 * RTT settings; every getter returns at least its lower bound.
 */
internal class NetworkRttConfig {
    /**
     * Assigning 200 stores 200 yet reads back 1000, while 7000 reads back unchanged.
     */
    var failedRequestRTT = 7000
        get() = field.coerceAtLeast(1000)

    var httpRttThreshold = 500
        get() = field.coerceAtLeast(100)

    var transRttThreshold = 500
        get() = field.coerceAtLeast(100)

    var updateInterval = 7000
        get() = field.coerceAtLeast(1000)

    var updateRttCount = 10
        get() = field.coerceAtLeast(5)

    var httpRttEffectiveBodySize = 524288
        get() = field.coerceAtLeast(1024)

    var updateRttDiff = 10
        get() = field.coerceAtLeast(5)

    var rttEffectiveTimeMax = 10000
        get() = field.coerceAtLeast(1000)

    /**
     * Read-only with an initializer above its floor, so reads always return 30.
     */
    val rttMaxCache = 30
        get() = field.coerceAtLeast(10)

    val rttHalfLife = 15000
        get() = field.coerceAtLeast(5000)

    val transRTTCoefficient = 1.0
        get() = field.coerceAtLeast(0.1)

}
