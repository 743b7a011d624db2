package o;

import java.util.HashMap;
import java.util.List;

/**
 * Process-wide store that hands out an int id for each registered list, so a list can be fetched
 * later by that id.
 */
public class ListRegistry {

    private static ListRegistry singleton = null;
    private static HashMap<Integer, Object> hm;


    /**
     * The Counter.
     */
    private int counter = 0;

    /**
     * The Items.
     */
    public List<?> items;

    /**
     * Get instance list registry.
     *
     * @return the list registry
     */
    public static ListRegistry getInstance() {
        ListRegistry instance;
        synchronized (ListRegistry.class) {
            if (singleton == null) {
                // The map is created together with the singleton, so a getInstance call after
                // reset starts with an empty map.
                hm = new HashMap<Integer, Object>();
                singleton = new ListRegistry();
            }
            instance = singleton;
        }
        return instance;
    }

    /**
     * Reset.
     */
    public static void reset() {
        // Drops the instance. Ids handed out before are no longer found after the next
        // getInstance, and counting starts again from 1.
        singleton = null;
    }

    /**
     * Register int.
     *
     * @param items the items
     * @return the int
     */
    public int register(List<?> items) {
        this.items = items;
        // Ids start at 1 and go up by one per call. The same list registered twice gets two ids.
        counter++;
        hm.put(counter, items);
        return counter;
    }

    /**
     * Get object.
     *
     * @param id the id
     * @return the object
     */
    public Object get(int id) {
        // Returns null for an id never handed out.
        return hm.get(id);
    }

    /**
     * Gets count.
     *
     * @return the count
     */
    public int getCount() {
        return counter;
    }

}
