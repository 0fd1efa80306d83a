package ij0

/**
 * A parceler of T, the bound of TypeParceler's second type parameter.
 */
interface Parceler<T>
