package listener

/** The push message handler under its other names. */
typealias PushListener<T> = app.push.MessageHandler<T>
