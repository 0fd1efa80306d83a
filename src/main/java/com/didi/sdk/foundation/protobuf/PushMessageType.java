/*
 * Wire enum of the push message type ids; each listener in this module returns one of these from
 * getMsgType, and getValue gives the number, for example 0x1005 for pay notices.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * Types of the driver app's push messages.
 */
public enum PushMessageType implements ProtoEnum {
    kPushMessageTypeUnifyReq(0x1001),
    kPushMessageTypeDmcReq(0x1002),
    kPushMessageTypeCommonReq(0x1003),
    kPushMessageTypeHhCommonReq(0x1004),
    kPushMessageTypePayReq(0x1005),
    kPushMessageTypeMarketingReq(0x1006);

    private final int value;

    PushMessageType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
