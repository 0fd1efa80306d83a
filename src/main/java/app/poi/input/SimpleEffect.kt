/*
 * A contract effect that implies turns into a ConditionalEffect bound to a Boolean condition.
 */
package app.poi.input

@ContractsDsl
@SinceKotlin("1.3")
@ni0.ExperimentalContracts
interface SimpleEffect : Effect {
    /**
     * Every implementer takes a plain Boolean and must return ConditionalEffect.
     */
    @ContractsDsl
    @ni0.ExperimentalContracts
    fun implies(booleanExpression: Boolean): ConditionalEffect
}
