package com.didi.sdk.foundation.msg_audio_player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds two key-to-id maps, pending and committed. Several keys may map to the same id in either
 * map, which is why ids can be removed by value.
 */
public final class AudioIdCache {
    public final ArrayList<String> committedRemoveKeys;
    public final HashMap<String, Integer> committedIds;
    public static AudioIdCache instance;
    public final HashMap<String, Integer> pendingIds;
    public final ArrayList<String> pendingRemoveKeys;

    public AudioIdCache() {
        this.pendingIds = new HashMap<String, Integer>();
        this.pendingRemoveKeys = new ArrayList<String>();
        this.committedIds = new HashMap<String, Integer>();
        this.committedRemoveKeys = new ArrayList<String>();
    }
    
    public String normalizeKey(final String text) {
        return text;
    }
    
    /**
     * String.valueOf writes a null first key as "null", so combineKeys(null, "a") gives "nulla". A
     * null second key is appended as "null" too.
     */
    public String combineKeys(final String local, final String s2) {
        return String.valueOf(local) + s2;
    }
    
    /**
     * Empties the maps without releasing any id, unlike removePendingIds.
     */
    public void clearAll() {
        this.pendingIds.clear();
        this.committedIds.clear();
        this.committedRemoveKeys.clear();
        this.pendingRemoveKeys.clear();
    }
    
    public static AudioIdCache getInstance() {
        if (AudioIdCache.instance == null) {
            AudioIdCache.instance = new AudioIdCache();
        }
        return AudioIdCache.instance;
    }
    
    public boolean hasPendingId(final String s) {
        return this.pendingIds.get(s) != null;
    }
    
    public boolean hasCommittedId(final String s) {
        return this.committedIds.get(s) != null;
    }
    
    /**
     * Unboxes the stored Integer, so an absent key throws NullPointerException. Check hasPendingId
     * first.
     */
    public int getPendingId(final String s) {
        return this.pendingIds.get(s);
    }
    
    /**
     * Same as getPendingId: an absent key throws NullPointerException, so check hasCommittedId
     * first.
     */
    public int getCommittedId(final String s) {
        return this.committedIds.get(s);
    }
    
    public void putPendingId(final String s, final int n) {
        this.pendingIds.put(s, n);
    }
    
    public void putCommittedId(final String s, final int n) {
        this.committedIds.put(s, n);
    }
    
    public void removePendingId(final String s) {
        this.pendingIds.remove(s);
    }
    
    /**
     * Matching keys are collected first and removed after the scan, because removing from the map
     * while iterating its entry set would throw ConcurrentModificationException.
     */
    public void removePendingIdsWithValue(final int n) {
        final Iterator<Map.Entry<String, Integer>> iterator = this.pendingIds.entrySet().iterator();
        this.pendingRemoveKeys.clear();
        while (iterator.hasNext()) {
            final Map.Entry<String, Integer> entry = iterator.next();
            // getValue() is unboxed against the int, so ids compare by value, not by Integer
            // identity.
            if (entry.getValue() == n) {
                this.pendingRemoveKeys.add(entry.getKey());
            }
        }
        final Iterator<String> iterator2 = this.pendingRemoveKeys.iterator();
        while (iterator2.hasNext()) {
            this.pendingIds.remove(iterator2.next());
        }
    }
    
    // Drops every pending id that is not also committed, releasing it first.
    public void removePendingIds() {
        final Iterator<Map.Entry<String, Integer>> iterator = this.pendingIds.entrySet().iterator();
        this.pendingRemoveKeys.clear();
        while (iterator.hasNext()) {
            final Map.Entry<String, Integer> entry = iterator.next();
            final int n = entry.getValue();
            // containsValue scans the whole committed map for each pending entry. An id still held
            // under any committed key stays pending and is not released.
            if (!this.committedIds.containsValue(n)) {
                AudioResourceManager.release(n);
                this.pendingRemoveKeys.add(entry.getKey());
            }
        }
        final Iterator<String> iterator2 = this.pendingRemoveKeys.iterator();
        while (iterator2.hasNext()) {
            this.pendingIds.remove(iterator2.next());
        }
    }
    
    public void removeCommittedId(final String s) {
        this.committedIds.remove(s);
    }
    
    public void removeCommittedIdsWithValue(final int n) {
        final Iterator<Map.Entry<String, Integer>> iterator = this.committedIds.entrySet().iterator();
        this.committedRemoveKeys.clear();
        while (iterator.hasNext()) {
            final Map.Entry<String, Integer> entry = iterator.next();
            if (entry.getValue() == n) {
                this.committedRemoveKeys.add(entry.getKey());
            }
        }
        final Iterator<String> iterator2 = this.committedRemoveKeys.iterator();
        while (iterator2.hasNext()) {
            this.committedIds.remove(iterator2.next());
        }
    }
}
