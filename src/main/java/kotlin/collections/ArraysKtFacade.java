/*
 * Empty final class exposing what it inherits from ArraysKt___ArraysKt; metadata kind 4 marks a
 * facade over four listed parts.
 */
package kotlin.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/twohundredtwentynineankcoeprv", "kotlin/collections/twohundredtwentynineyfbdso", "kotlin/collections/twohundredtwentyninerwjapj", "kotlin/collections/ArraysKt___ArraysKt"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class ArraysKtFacade extends ArraysKt___ArraysKt {
}
