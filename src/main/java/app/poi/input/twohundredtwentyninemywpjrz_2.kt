package app.poi.input

@twohundredtwentynineuuckv_2
@SinceKotlin("1.3")
@ni0.twohundredtwentyninedieuifg_2
interface twohundredtwentyninemywpjrz_2 : twohundredtwentyninebpxrydfs_2 {
    /**
     * Every implementer takes a plain Boolean and must return twohundredtwentyninedieuifg_2.
     */
    @twohundredtwentynineuuckv_2
    @ni0.twohundredtwentyninedieuifg_2
    fun twohundredtwentyninedxzgev(booleanExpression: Boolean): twohundredtwentyninedieuifg_2
}
