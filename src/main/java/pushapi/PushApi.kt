package pushapi

/** The push message handler, and the string message handler, under the push API's names. */
typealias PushListener<T> = app.push.MessageHandler<T>

typealias PushMsgListener = app.push.StringMessageHandler
