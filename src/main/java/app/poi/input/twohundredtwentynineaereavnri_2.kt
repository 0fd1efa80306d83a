package app.poi.input

/**
 * Declares no members of its own; it inherits only the one method of
 * twohundredtwentyninemywpjrz_2.
 */
@twohundredtwentynineuuckv_2
@SinceKotlin("1.3")
@ni0.twohundredtwentyninedieuifg_2
interface twohundredtwentynineaereavnri_2 : twohundredtwentyninemywpjrz_2
