/*
 * Declares a single no-argument callback that implementers fire to signal completion.
 */
package selvidor

interface SelviDorCallback {

    fun onCallback()
}
