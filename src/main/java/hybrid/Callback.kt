/*
 * getOrigin returns the wrapped object, typed Any and possibly null.
 */
package hybrid

/**
 * A web-kit object seen through the hybrid layer: it keeps the platform object it wraps.
 */
interface Callback {
    fun getOrigin(): Any?
}
