package com.didi.sdk.push;

/**
 * Stand-in for the push SDK's raw message: its type and bytes.
 */
public class ByteArrayPushResponse {
    public final int msgType;
    public final byte[] originData;

    public ByteArrayPushResponse(int msgType, byte[] originData) {
        this.msgType = msgType;
        this.originData = originData;
    }
}
