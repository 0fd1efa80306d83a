/*
 * Empty final facade; inherited members only, with two parts listed in metadata.
 */
package kotlin;

@Metadata(d1 = {"kotlin/twohundredtwentyninetljdshk", "kotlin/twohundredtwentynineixzqsyltl"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class twohundredtwentyninecbroym_2 extends twohundredtwentynineixzqsyltl_2 {
}
