package com.didi.sdk.foundation.protobuf

/** The push message types under the app's package name. */
typealias MsgType = com.didi.sdk.protobuf.MsgType
