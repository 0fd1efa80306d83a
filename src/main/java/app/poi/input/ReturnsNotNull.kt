package app.poi.input

/**
 * Like Returns, it adds nothing beyond the inherited method.
 */
@ContractsDsl
@SinceKotlin("1.3")
@ni0.ExperimentalContracts
interface ReturnsNotNull : SimpleEffect
