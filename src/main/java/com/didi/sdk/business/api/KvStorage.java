/*
 * A singleton registry of named items, with one instance kept per name.
 */
package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Key-value storage: one item a name, made on first use.
 */
public class KvStorage {
    private static final KvStorage INSTANCE = new KvStorage();
    private final Map<String, KvStore.ApiItem> items = new ConcurrentHashMap<>();

    public static KvStorage getInstance() {
        return INSTANCE;
    }

    public KvStore.ApiItem getItem(String name) {
        // computeIfAbsent on a ConcurrentHashMap makes at most one item per name, even under
        // concurrent calls, so repeated calls return the same instance. A null name throws.
        return items.computeIfAbsent(name, KvStore.ApiItem::new);
    }
}
