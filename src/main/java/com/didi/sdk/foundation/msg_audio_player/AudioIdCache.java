/*
 * Keeps two string-keyed maps of integer audio ids, a pending one and a committed one, with one
 * shared instance reachable through getInstance. Callers store, look up and drop ids either by key
 * or by id value. Removal by value first collects the matching keys into a reusable list and only
 * then deletes them, so a map is never changed while its entry iterator is live. removePendingIds
 * links the two maps by keeping only those pending ids that the committed map also holds.
 */
package com.didi.sdk.foundation.msg_audio_player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AudioIdCache {
    /**
     * Scratch list for removeCommittedIdsWithValue; it is cleared at the start of each call and
     * holds keys only between that method's two loops.
     */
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
    
    public String combineKeys(final String first, final String second) {
        // String.valueOf turns a null first key into "null", and concatenation does the same for a
        // null second key, so ("a", "b") gives "ab" and (null, "b") gives "nullb".
        return String.valueOf(first) + second;
    }
    
    public void clearAll() {
        this.pendingIds.clear();
        this.committedIds.clear();
        this.committedRemoveKeys.clear();
        this.pendingRemoveKeys.clear();
    }
    
    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static AudioIdCache getInstance() {
        if (AudioIdCache.instance == null) {
            AudioIdCache.instance = new AudioIdCache();
        }
        return AudioIdCache.instance;
    }
    
    public boolean hasPendingId(final String key) {
        return this.pendingIds.get(key) != null;
    }
    
    public boolean hasCommittedId(final String key) {
        return this.committedIds.get(key) != null;
    }
    
    public int getPendingId(final String key) {
        // The key must be present: a missing key yields a null Integer, and unboxing it to int
        // throws NullPointerException, so check hasPendingId first; getCommittedId has the same
        // rule.
        return this.pendingIds.get(key);
    }
    
    public int getCommittedId(final String key) {
        return this.committedIds.get(key);
    }
    
    public void putPendingId(final String key, final int id) {
        this.pendingIds.put(key, id);
    }
    
    public void putCommittedId(final String key, final int id) {
        this.committedIds.put(key, id);
    }
    
    public void removePendingId(final String key) {
        this.pendingIds.remove(key);
    }
    
    public void removePendingIdsWithValue(final int id) {
        final Iterator<Map.Entry<String, Integer>> iterator = this.pendingIds.entrySet().iterator();
        // Keys are gathered first and removed in the second loop, because calling remove on the
        // map during entry iteration would throw ConcurrentModificationException.
        this.pendingRemoveKeys.clear();
        while (iterator.hasNext()) {
            final Map.Entry<String, Integer> entry = iterator.next();
            // The Integer is unboxed, so numbers are compared, not object identity; every key
            // mapped to id goes, e.g. {a=3, b=3, c=4} with id 3 leaves {c=4}.
            if (entry.getValue() == id) {
                this.pendingRemoveKeys.add(entry.getKey());
            }
        }
        final Iterator<String> keysToRemove = this.pendingRemoveKeys.iterator();
        while (keysToRemove.hasNext()) {
            this.pendingIds.remove(keysToRemove.next());
        }
    }
    
    // Drops every pending id that is not also committed, releasing it first.
    public void removePendingIds() {
        final Iterator<Map.Entry<String, Integer>> iterator = this.pendingIds.entrySet().iterator();
        this.pendingRemoveKeys.clear();
        while (iterator.hasNext()) {
            final Map.Entry<String, Integer> entry = iterator.next();
            final int id = entry.getValue();
            // containsValue scans the whole committed map, so this loop costs pending size times
            // committed size; a pending id shared with any committed key stays, together with its
            // key.
            if (!this.committedIds.containsValue(id)) {
                AudioResourceManager.release(id);
                this.pendingRemoveKeys.add(entry.getKey());
            }
        }
        final Iterator<String> keysToRemove = this.pendingRemoveKeys.iterator();
        while (keysToRemove.hasNext()) {
            this.pendingIds.remove(keysToRemove.next());
        }
    }
    
    public void removeCommittedId(final String key) {
        this.committedIds.remove(key);
    }
    
    public void removeCommittedIdsWithValue(final int id) {
        final Iterator<Map.Entry<String, Integer>> iterator = this.committedIds.entrySet().iterator();
        this.committedRemoveKeys.clear();
        while (iterator.hasNext()) {
            final Map.Entry<String, Integer> entry = iterator.next();
            if (entry.getValue() == id) {
                this.committedRemoveKeys.add(entry.getKey());
            }
        }
        final Iterator<String> keysToRemove = this.committedRemoveKeys.iterator();
        while (keysToRemove.hasNext()) {
            this.committedIds.remove(keysToRemove.next());
        }
    }
}
