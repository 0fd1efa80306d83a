package spi

import kotlin.reflect.KClass

/**
 * Marks a class that is registered in [ServiceRegistry] under the type it serves.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ServiceProvider(vararg val value: KClass<*>, val alias: String = "")
