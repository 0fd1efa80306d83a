/*
 * Declares a final class without any fields, constructors or methods.
 */
package stub;

public final class EmptyToken {
}
