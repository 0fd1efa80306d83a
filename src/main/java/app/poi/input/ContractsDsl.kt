package app.poi.input

/**
 * Marks the declarations of this effect hierarchy.
 */
@Retention(AnnotationRetention.BINARY)
annotation class ContractsDsl
