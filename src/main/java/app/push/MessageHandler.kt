/*
 * Typed push-message handler that declares which integer message types it accepts.
 */
package app.push

import rg.PushMessage

interface MessageHandler<T> {

    fun onReceived(dmcMsg: PushMessage<T>)

    /**
     * The returned codes select which messages reach onReceived.
     */
    fun getTargetMsgTypes(): IntArray
}
