/*
 * Listener told when connectivity switches between offline and online.
 */
package app.push

interface ConnectionStateListener {

    fun onConnectionStateChanged(isOffline: Boolean)
}
