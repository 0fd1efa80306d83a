/*
 * Callback interface with one method receiving a changed count value.
 */
package mg

interface CountListener {
    fun onCountChanged(count: Int)
}
