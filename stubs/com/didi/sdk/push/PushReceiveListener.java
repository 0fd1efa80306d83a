package com.didi.sdk.push;

/**
 * Stand-in for the push SDK's message receiver.
 */
public interface PushReceiveListener<T> {
    void onReceive(T response);
}
