/*
 * Maps each service type to its registered implementations; register adds or replaces, and load
 * takes a snapshot.
 */
package spi

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's service registry: implementations registered at start-up under the type they serve.
 */
object ServiceRegistry {
    private val services = ConcurrentHashMap<Class<*>, MutableList<Any>>()

    /** The implementations of a type; get() gives the first, or null. */
    class Services<T>(private val list: List<T>) : Iterable<T> by list {
        fun get(): T? = list.firstOrNull()
    }

    /** Registers the service; a service of the same class registered before is replaced. */
    @JvmStatic
    fun <T : Any> register(type: Class<T>, service: T) {
        val list = services.getOrPut(type) { CopyOnWriteArrayList() }
        // Replacement goes by exact class: a second instance of the same class removes the first,
        // and the new one goes to the end.
        list.removeAll { it.javaClass == service.javaClass }
        list.add(service)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> load(type: Class<T>): Services<T> = Services(services[type].orEmpty().toList() as List<T>)
}
