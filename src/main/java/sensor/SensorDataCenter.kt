/*
 * Singleton cache keeping only the newest reading per sensor type; a new record replaces the older
 * one for that type.
 */
package sensor

/**
 * The latest sample of each sensor type, as the location code records them.
 */
class SensorDataCenter private constructor() {

    class Sample(val x: Float, val y: Float, val z: Float, val localTimeMills: Long)

    /**
     * Concurrent map so sensor and reader threads can record and read at the same time.
     */
    private val latest = java.util.concurrent.ConcurrentHashMap<Int, Sample>()

    fun record(x: Float, y: Float, z: Float, type: Int, localTimeMills: Long) {
        latest[type] = Sample(x, y, z, localTimeMills)
    }

    fun latest(type: Int): Sample? = latest[type]

    companion object {
        private val INSTANCE = SensorDataCenter()

        @JvmStatic
        fun instance() = INSTANCE
    }
}
