/*
 * Empty final class exposing what it inherits from CollectionsKt___CollectionsKt, with no members
 * of its own.
 */
package kotlin.collections;

/**
 * Kind 4 marks a multifile facade; d1 names its ten parts, the last being the direct superclass,
 * and d2 is empty.
 */
@kotlin.Metadata(d1 = {"kotlin/collections/twohundredtwentyninepqlgi", "kotlin/collections/CollectionsKt__CollectionsKt", "kotlin/collections/twohundredtwentyninetsmcvwtr", "kotlin/collections/twohundredtwentynineopprd", "kotlin/collections/twohundredtwentyninehpmesye", "kotlin/collections/teltaza", "kotlin/collections/twohundredtwentyninesugnrbem", "kotlin/collections/twohundredtwentyninewxdyqujb", "kotlin/collections/twohundredtwentynineujydrkqo", "kotlin/collections/CollectionsKt___CollectionsKt"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class CollectionsKtFacade extends CollectionsKt___CollectionsKt {
}
