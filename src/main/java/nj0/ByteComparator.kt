/*
 * Compares two entries of entrySize bytes, each starting at an index within its byte array.
 */
package nj0

internal interface ByteComparator {
    fun compare(
        entrySize: Int,
        o1Array: ByteArray,
        o1Index: Int,
        o2Array: ByteArray,
        o2Index: Int
    ): Int
}
