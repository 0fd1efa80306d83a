/*
 * Holds one transaction's data in four collections that callers fill directly through public
 * fields. The whole object can be checked for emptiness and reset in place.
 */
package z00;

import monitor.DebugLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Transaction信息bean实体
 */
public class TransactionInfo {
    /**
     * Concurrent map, so it accepts no null keys or values.
     */
    public ConcurrentHashMap<String, Object> map;
    /**
     * Keeps insertion order and duplicates, while tags and keys drop repeats.
     */
    public List<String> list;
    public Set<String> tags;
    public Set<String> keys;

    public TransactionInfo() {
        map = new ConcurrentHashMap<>();
        list = new ArrayList<String>();
        tags = new HashSet<String>();
        keys = new HashSet<String>();
    }


    /**
     * True only when all four are empty.
     */
    public boolean isEmpty() {
        if (map.isEmpty() && list.isEmpty() && tags.isEmpty() && keys.isEmpty()) {
            return true;
        }
        return false;
    }


    /**
     * Empties each collection in place, so references held elsewhere see the reset. A failure is
     * only logged, and it may leave later collections still filled.
     */
    public void clear() {
        try {
            if (map != null) {
                map.clear();
            }
            if (list != null) {
                list.clear();
            }
            if (tags != null) {
                tags.clear();
            }
            if (keys != null) {
                keys.clear();
            }
        } catch (Throwable e) {
            DebugLog.log("TransactionInfo clear fail");
        }
    }
}
