package app.poi.input

/**
 * Shares the same root as ConditionalEffect and adds no members.
 */
@ContractsDsl
@SinceKotlin("1.3")
@ni0.ExperimentalContracts
interface CallsInPlace : Effect
