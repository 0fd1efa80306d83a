package app.poi.input

/**
 * Declares nothing of its own; it is the return type of implies.
 */
@ContractsDsl
@SinceKotlin("1.3")
@ni0.ExperimentalContracts
interface ConditionalEffect : Effect
