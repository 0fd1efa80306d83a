/*
 * Maps an optional source list to a column's items; the dialog passes null.
 */
package picker

/**
 * Gives the items of one picker column.
 */
interface ListTransform<T> {
    fun transform(list: List<T>?): List<T>
}
