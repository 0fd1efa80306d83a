/*
 * Delegates to ServiceRegistry.load and returns every implementation registered for the type.
 */
package loader

import spi.ServiceRegistry

/**
 * Loads the listeners registered for a type.
 */
object ListenerLoader {
    @JvmStatic
    fun <T> load(type: Class<T>): Iterable<T> = ServiceRegistry.load(type)
}
