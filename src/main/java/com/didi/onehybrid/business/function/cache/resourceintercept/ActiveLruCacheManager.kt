/*
 * A process-wide, size-bounded map from request key to ChainResponse.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import chain.ChainResponse

/**
 * The web resources in memory, least recently used dropped first once 64 are held.
 */
object ActiveLruCacheManager {
    private const val MAX_ENTRIES = 64
    /**
     * The true flag orders entries by access, so get counts as a use. Putting a 65th entry makes
     * size 65, which is over 64, so the least recently used entry is dropped.
     */
    private val cache = object : LinkedHashMap<String, ChainResponse>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ChainResponse>?) = size > MAX_ENTRIES
    }

    /**
     * Synchronized because a get on an access-ordered map reorders it, so even reads change the
     * map.
     */
    @Synchronized
    fun get(key: String): ChainResponse? = cache[key]

    @Synchronized
    fun put(key: String, response: ChainResponse) {
        cache[key] = response
    }
}
