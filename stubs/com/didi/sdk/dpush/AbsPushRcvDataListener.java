package com.didi.sdk.dpush;

/**
 * Stand-in for the push SDK's receiver base: takes the messages of one type.
 */
public abstract class AbsPushRcvDataListener {

    public abstract int getMsgType();

    public abstract void onReceive(byte[] data);
}
