/*
 * Holds nothing: a final class declared with no members at all.
 */
package stub;

public final class EmptyHolder {
}
