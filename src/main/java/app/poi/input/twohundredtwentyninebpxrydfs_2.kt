package app.poi.input

/**
 * The root of this hierarchy; it declares no members.
 */
@twohundredtwentynineuuckv_2
@SinceKotlin("1.3")
@ni0.twohundredtwentyninedieuifg_2
interface twohundredtwentyninebpxrydfs_2
