package message

/** The push message under its other package name. */
typealias DmcMessage<T> = rg.PushMessage<T>
