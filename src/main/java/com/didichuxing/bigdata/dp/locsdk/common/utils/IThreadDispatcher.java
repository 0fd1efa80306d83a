/*
 * Each dispatcher takes Runnables through post, and the manager hands dispatchers out by name.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils;

/**
 * A named worker thread that runs posted work in order.
 */
public interface IThreadDispatcher {
    void post(Runnable runnable);
}
