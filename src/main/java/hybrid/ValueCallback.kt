/*
 * Callback that takes one value of type T through onReceiveValue.
 */
package hybrid

interface ValueCallback<T> : Callback {
    fun onReceiveValue(value: T)
}
