/*
 * Empty final facade class; metadata lists two parts, content entirely inherited.
 */
package kotlin;

@Metadata(d1 = {"kotlin/twohundredtwentynineyadcosj", "kotlin/twohundredtwentyninetkxyyxf"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class twohundredtwentynineymixnbqg_2 extends twohundredtwentyninetkxyyxf_2 {
}
