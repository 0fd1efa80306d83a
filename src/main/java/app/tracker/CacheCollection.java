/*
 * Keeps a queue of timestamped items that add() filters before appending. An item goes in only if
 * it is non-null, not too close after the last accepted item, and not a repeat of that item's
 * timestamp unless duplicates are allowed. After each append, the queue and expiry are passed to
 * PrefsHelper.removeExpired and the item becomes latest. Readers either copy from the queue
 * (snapshot, getRecent, getBetween) or empty it (drainAll).
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didichuxing.tracklib.model.TimestampedData;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import q40.PrefsHelper;
import q40.TrackLog;

public class CacheCollection<T extends TimestampedData> {
    public static final String TAG = "CacheCollection";
    public boolean allowDuplicate;
    public long expiry;
    /**
     * Last accepted item, used by both add filters. clear() and drainAll() leave it set, so later
     * adds are still checked against it.
     */
    public T latest;
    public Queue<T> items = new ConcurrentLinkedQueue();
    /**
     * Zero or less turns off the spacing check in isAfterMinInterval.
     */
    public long minInterval = 0;

    public long getMinInterval() {
        return this.minInterval;
    }

    public CacheCollection(long expiry, boolean allowDuplicate) {
        this.expiry = expiry;
        this.allowDuplicate = allowDuplicate;
    }

    public boolean isLatestExpired(long expiryWindow) {
        T info = peek();
        // Tests the queue head, which is the first item still queued, not latest; an empty queue
        // gives false.
        return info != null && System.currentTimeMillis() - info.getTimeStamp() >= expiryWindow;
    }

    public CacheCollection(long expiry) {
        this(expiry, true);
    }

    public List<T> snapshot() {
        return new ArrayList(this.items);
    }

    // Returns the last {@code count} items in queue order.
    public List<T> getRecent(int count) {
        List<T> list = new ArrayList<>(count);
        // Number of leading items to skip. For example, size 7 and count 3 skip 4 and return items
        // 5 to 7; a count above the size clamps to 0 and returns all items.
        int step = this.items.size() - count;
        if (step < 0) {
            step = 0;
        }
        int index = 0;
        for (T item : this.items) {
            index++;
            if (index > step) {
                list.add(item);
            }
        }
        return list;
    }

    public void setAllowDuplicate(boolean allowDuplicate) {
        this.allowDuplicate = allowDuplicate;
    }

    @Nullable
    public T getLatest() {
        return this.latest;
    }

    public List<T> getBetween(long from, long to) {
        TrackLog.log("[CacheCollection] startMillis: " + from + " endMillis: " + to + " size: " + this.items.size());
        List result = new LinkedList();
        // Both bounds must be positive with to above from, or the result is empty. The range
        // includes from and excludes to.
        if (from > 0 && to > 0 && to > from) {
            for (T item : this.items) {
                if (item.getTimeStamp() >= from && item.getTimeStamp() < to) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    public void add(T item) {
        if (item != null && isAfterMinInterval(item) && allowsAdd(item)) {
            this.items.add(item);
            // Runs after the append, so the new item is part of what gets passed along with
            // expiry.
            PrefsHelper.removeExpired(this.items, this.expiry);
            this.latest = item;
        }
    }

    public List<T> drainAll() {
        List<T> temp = new LinkedList<>();
        while (true) {
            T poll = this.items.poll();
            T first = poll;
            if (poll == null) {
                return temp;
            }
            temp.add(first);
        }
    }

    public void setMinInterval(long minInterval) {
        this.minInterval = minInterval;
    }

    public void setExpiry(long expiry) {
        this.expiry = expiry;
    }

    public long getExpiry() {
        return this.expiry;
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public int size() {
        return this.items.size();
    }

    public void clear() {
        this.items.clear();
    }

    public T peek() {
        return this.items.peek();
    }

    public final boolean isAfterMinInterval(@NonNull T item) {
        if (this.minInterval > 0 && this.latest != null) {
            long interval = item.getTimeStamp() - this.latest.getTimeStamp();
            // Only a newer item closer than minInterval is rejected. For example, with minInterval
            // 1000 and latest at 5000, an item at 5600 fails, 6000 passes, and 4000 or 5000 pass
            // this check.
            if (interval > 0 && interval < this.minInterval) {
                return false;
            }
        }
        return true;
    }

    // Unless duplicates are allowed, rejects an item with the same timestamp as the latest one.
    public final boolean allowsAdd(@NonNull T item) {
        return this.allowDuplicate || this.latest == null
                || item.getTimeStamp() != this.latest.getTimeStamp();
    }
}
