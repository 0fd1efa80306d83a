/*
 * Handler for push messages delivered as plain strings, matched by one type.
 */
package app.push

interface StringMessageHandler {
    fun receiveMessage(msg: String?)
    fun messageType(): Int
}
