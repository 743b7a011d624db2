package o;

import java.util.ArrayList;
import java.util.List;

/**
 * The values put in it, in order (o.EventHub's history of its events).
 */
public class Cache<T> {
    private final List<T> values = new ArrayList<>();

    /**
     * Values are appended and never removed here, so duplicates and nulls are kept.
     */
    public void put(T value) {
        values.add(value);
    }
}
