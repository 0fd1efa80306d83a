package app.poi.input

/**
 * Declares no members of its own; it inherits only the one method of
 * SimpleEffect.
 */
@ContractsDsl
@SinceKotlin("1.3")
@ni0.ExperimentalContracts
interface Returns : SimpleEffect
