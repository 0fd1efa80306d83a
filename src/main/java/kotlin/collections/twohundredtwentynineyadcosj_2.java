/*
 * Empty final class exposing inherited members only; its kind-4 metadata records five part classes
 * grouped under one facade name.
 */
package kotlin.collections;

@kotlin.Metadata(d1 = {"kotlin/collections/twohundredtwentyninetkxyyxf", "kotlin/collections/twohundredtwentyninebwuniykwl", "kotlin/collections/twohundredtwentyninesiyvsrgfp", "kotlin/collections/twohundredtwentynineyhmjw", "kotlin/collections/twohundredtwentyninegivtkeik"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class twohundredtwentynineyadcosj_2 extends twohundredtwentyninegivtkeik_2 {
}
