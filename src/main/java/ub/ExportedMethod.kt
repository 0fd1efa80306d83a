package ub

/**
 * Names under which a module exports a method.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ExportedMethod(val value: Array<String>)
