package ni0

/**
 * Marks declarations that are still experimental.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalContracts
