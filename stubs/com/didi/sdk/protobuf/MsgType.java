package com.didi.sdk.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Stand-in for the push SDK's message types, numbered by this stand-in.
 */
public enum MsgType implements ProtoEnum {
    kMsgTypeAppPushMessageReq(0x0104);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
