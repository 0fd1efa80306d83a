package com.didi.sdk.tpush;

/**
 * Stand-in for the push SDK's connection listener: the code the long link ends or starts with.
 */
public interface IConnectionRspListener {
    void onKickOff(int ret);
}
