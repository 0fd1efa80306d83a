package app.poi.input

/**
 * Shares the same root as twohundredtwentyninedieuifg_2 and adds no members.
 */
@twohundredtwentynineuuckv_2
@SinceKotlin("1.3")
@ni0.twohundredtwentyninedieuifg_2
interface twohundredtwentyninedxzgev_2 : twohundredtwentyninebpxrydfs_2
