/*
 * Empty class with no fields or methods; it adds only a type.
 */
package marker;

public class Marker {
}
