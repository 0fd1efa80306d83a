/*
 * Keeps one process-wide registry of dispatchers keyed by name, behind a read-write lock that
 * callers take themselves. A caller looks a name up with getDispatcherWithName and, on null,
 * builds one with createDispatcher.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * The location SDK's worker threads by name; callers hold {@link #lock} to get or create one.
 */
public class DLocationThreadDispatcherManager {
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * A plain HashMap with no locking of its own. A second createDispatcher for the same name
     * replaces the first entry.
     */
    private static final Map<String, IThreadDispatcher> dispatchers = new HashMap<>();

    public static IThreadDispatcher getDispatcherWithName(String name) {
        return dispatchers.get(name);
    }

    public static IThreadDispatcher createDispatcher(String name) {
        IThreadDispatcher dispatcher = new DLocationThreadDispatcher(name);
        dispatchers.put(name, dispatcher);
        return dispatcher;
    }
}
