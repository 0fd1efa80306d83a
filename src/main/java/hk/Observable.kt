/*
 * Holds a nullable value that ValueObserver instances can register with and unregister from.
 */
package hk

interface Observable<T> {

    fun addObserver(observer: ValueObserver)

    fun removeObserver(observer: ValueObserver)

    fun getValue(): T?
}
