/*
 * Empty final class whose only content is what it inherits; its metadata lists two part classes.
 */
package kotlin.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/twohundredtwentyninejqesrp", "kotlin/collections/twohundredtwentyninewxsmb"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class brivono_2 extends twohundredtwentyninewxsmb_2 {
}
