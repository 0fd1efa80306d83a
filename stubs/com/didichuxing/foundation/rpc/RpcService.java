package com.didichuxing.foundation.rpc;

import java.io.IOException;

/**
 * Stand-in for the foundation RPC SDK's service type: how a call's answer comes back.
 */
public interface RpcService {

    interface Callback<T> {
        void onSuccess(T value);

        void onFailure(IOException e);
    }
}
