package app.poi.input

/**
 * Declares nothing of its own; it is the return type of twohundredtwentyninedxzgev.
 */
@twohundredtwentynineuuckv_2
@SinceKotlin("1.3")
@ni0.twohundredtwentyninedieuifg_2
interface twohundredtwentyninedieuifg_2 : twohundredtwentyninebpxrydfs_2
