/*
 * Empty final facade whose whole content is inherited from its superclass.
 */
package kotlin;

@Metadata(d1 = {"kotlin/twohundredtwentyninejprfpnpn", "kotlin/a"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class twohundredtwentyninelolwdhe_2 extends a_2 {
}
