/*
 * Wire message with one string field, the order id at tag 1, which can only be created through its
 * Builder. The Builder starts empty or copies an existing message's oid, and build makes a message
 * whose field cannot change. equals and hashCode compare only oid, so two notices for the same
 * order are equal.
 */
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A pay notice sent to the driver (Wire): the paid order.
 */
public final class DriverMsgPayReq extends Message {
    public static final String DEFAULT_OID = "";

    @ProtoField(tag = 1, type = Datatype.STRING)
    public final String oid;

    private DriverMsgPayReq(Builder builder) {
        this.oid = builder.oid;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DriverMsgPayReq)) {
            return false;
        }
        DriverMsgPayReq o = (DriverMsgPayReq) other;
        return equals(oid, o.oid);
    }

    @Override
    public int hashCode() {
        int result = 0;
        // With a single field the result is just oid's hashCode, or 0 when oid is null.
        result = result * 37 + (oid != null ? oid.hashCode() : 0);
        return result;
    }

    public static final class Builder extends Message.Builder<DriverMsgPayReq> {
        public String oid;

        public Builder() {
        }

        public Builder(DriverMsgPayReq message) {
            super(message);
            // A null message yields an empty builder, with oid still null.
            if (message == null) {
                return;
            }
            this.oid = message.oid;
        }

        public Builder oid(String oid) {
            this.oid = oid;
            return this;
        }

        @Override
        public DriverMsgPayReq build() {
            return new DriverMsgPayReq(this);
        }
    }
}
