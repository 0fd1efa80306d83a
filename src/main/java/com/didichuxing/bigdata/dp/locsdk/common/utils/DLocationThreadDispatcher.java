/*
 * Starts a named HandlerThread in the constructor and posts work to its looper, so tasks run one
 * at a time in the order posted. The thread must be started before getLooper, which waits until
 * the looper exists. An exception escaping a task goes to the handler set through
 * setUncatchExceptionHandler.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A worker thread of the location SDK, with its own looper.
 */
public class DLocationThreadDispatcher implements IThreadDispatcher {
    private final HandlerThread thread;
    private final Handler handler;

    public DLocationThreadDispatcher(String name) {
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    @Override
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void setUncatchExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        thread.setUncaughtExceptionHandler(handler);
    }
}
