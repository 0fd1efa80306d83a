package ij0

/**
 * A consumer of T, the bound of twohundredtwentyninebpxrydfs_2's second type parameter.
 */
interface twohundredtwentyninedieuifg_2<in T>
