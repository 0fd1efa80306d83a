package com.didi.sdk.push;

/**
 * Stand-in for the push SDK's receiver key: which messages a receiver takes.
 */
public interface PushKey {
    long generateKey();

    class Creator {
        public static PushKey createPushMsgKey(final int msgType) {
            return () -> msgType;
        }
    }
}
