package spiannotation

/**
 * Marks a type whose implementations are looked up in the service registry.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ServiceInterface
