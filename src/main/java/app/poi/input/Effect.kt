/*
 * Declares the empty Effect interface, marked for the Kotlin contracts DSL from 1.3.
 */
package app.poi.input

@ContractsDsl
@SinceKotlin("1.3")
@ni0.ExperimentalContracts
interface Effect
