package app.push

/** The push message handler under its DMC name. */
typealias DmcMessageListener<T> = MessageHandler<T>
