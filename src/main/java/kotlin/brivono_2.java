/*
 * Empty final class exposing its superclass's members; its Kotlin metadata lists the parts it
 * groups.
 */
package kotlin;

@Metadata(d1 = {"kotlin/twohundredtwentyninejqesrp", "kotlin/twohundredtwentyninewxsmb", "kotlin/twohundredtwentyninemjffj", "kotlin/twohundredtwentyninemrcpwgcd", "kotlin/twohundredtwentyninegtjler"}, d2 = {}, k = 4, mv = {1, 9, 0}, xi = 49)
public final class brivono_2 extends twohundredtwentyninegtjler_2 {
}
