/*
 * Equality and hash depend only on p_id, with a null p_id hashing to 0; the hash is recomputed on
 * each call.
 */
package com.didi.sdk.protobuf;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Stand-in for the push SDK's app-push message (Wire): its push id.
 */
public final class PushMsg extends Message {
    @ProtoField(tag = 1, type = Datatype.INT64)
    public final Long p_id;

    private PushMsg(Builder builder) {
        this.p_id = builder.p_id;
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PushMsg)) {
            return false;
        }
        PushMsg o = (PushMsg) other;
        return equals(p_id, o.p_id);
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 37 + (p_id != null ? p_id.hashCode() : 0);
        return result;
    }

    public static final class Builder extends Message.Builder<PushMsg> {
        public Long p_id;

        public Builder() {
        }

        public Builder(PushMsg message) {
            super(message);
            if (message == null) {
                return;
            }
            this.p_id = message.p_id;
        }

        public Builder p_id(Long p_id) {
            this.p_id = p_id;
            return this;
        }

        @Override
        public PushMsg build() {
            return new PushMsg(this);
        }
    }
}
