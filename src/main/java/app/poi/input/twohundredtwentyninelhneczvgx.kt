package app.poi.input

/**
 * Like twohundredtwentynineaereavnri_2, it adds nothing beyond the inherited method.
 */
@twohundredtwentynineuuckv_2
@SinceKotlin("1.3")
@ni0.twohundredtwentyninedieuifg_2
interface twohundredtwentyninelhneczvgx : twohundredtwentyninemywpjrz_2
