package model

/**
 * How many messages there are, and how many are unread.
 */
class MsgCount(val total: Int, val unread: Int)
