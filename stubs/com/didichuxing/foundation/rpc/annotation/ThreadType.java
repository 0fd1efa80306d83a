package com.didichuxing.foundation.rpc.annotation;

/**
 * Stand-in for the foundation RPC SDK's ThreadType: the thread a result is delivered on.
 */
public enum ThreadType {
    MAIN
}
