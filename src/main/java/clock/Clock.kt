/*
 * Wall-clock time in ms since the epoch, which jumps if the device time is changed.
 */
package clock

/**
 * The wall clock, in ms.
 */
object Clock {
    @JvmStatic
    fun now() = System.currentTimeMillis()
}
