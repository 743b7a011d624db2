package o;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Holds objects too large for an intent (an item's option groups) while a screen opens: the caller
 * stores one and passes the number it gets as an extra; the opened screen reads it back by that
 * number, and clear() then drops what has been read (what is not read yet stays).
 */
public class DataHolder {
    /**
     * One holder for the whole process; every screen shares the same map.
     */
    private static final DataHolder instance = new DataHolder();
    private final Map<Integer, Object> values = new HashMap<>();
    private final Set<Integer> taken = new HashSet<>();
    private int nextKey;

    public static DataHolder getInstance() {
        return instance;
    }

    public synchronized int serialize(Object value) {
        // Keys count up from 0 and are never reused; after Integer.MAX_VALUE stores they wrap to
        // negative numbers.
        int key = nextKey++;
        values.put(key, value);
        return key;
    }

    public synchronized Object get(int key) {
        // The key is marked read even if nothing is stored under it.
        taken.add(key);
        return values.get(key);
    }

    public synchronized void clear() {
        // Drops only read entries; stored values not yet read survive a clear.
        values.keySet().removeAll(taken);
        taken.clear();
    }
}
