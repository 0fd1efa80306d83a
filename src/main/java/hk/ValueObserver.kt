/*
 * onChanged carries no value or source, only the fact of a change.
 */
package hk

/**
 * Told when an observed value changes.
 */
interface ValueObserver {
    fun onChanged()
}
