/*
 * Declares an empty final class with no fields or methods.
 */
package build;

public final class BuildFlags {
}
