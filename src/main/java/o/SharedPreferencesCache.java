/*
 * Caches one SharedPreferences wrapper per name and serves reads from a lazily loaded snapshot of
 * all values. A "direct_boot:" prefix selects device-protected storage. A listener registered in
 * the constructor drops the snapshot, invalidates ConfigCache and notifies listeners. clearAll()
 * unregisters each listener and empties the map.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SharedPreferencesCache implements ConfigSource {

    /**
     * Keyed by the full name passed to obtain(), prefix included, and guarded by the class lock.
     */
    private static final Map<String, SharedPreferencesCache> cache = new ArrayMap<>();
    private volatile Map<String, ?> allValues;
    /**
     * Clearing the snapshot under the lock makes the next getValue reload it. Listeners are
     * notified outside that lock, under the instance monitor.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> {
        synchronized (this.lock) {
            allValues = null;
            ConfigCache.invalidate();
        }
        synchronized (this) {
            for (ConfigChangeListener listener1 : this.listeners) listener1.onConfigChanged();
        }
    };
    private final Object lock = new Object();
    private final List<ConfigChangeListener> listeners = new ArrayList<>();
    private final SharedPreferences preferences;

    static SharedPreferencesCache obtain(Context context, String prefName) {
        // For example, with direct boot supported and the user locked, "settings" yields null
        // while "direct_boot:settings" goes on to the cache.
        if ((DirectBootUtils.isDirectBootSupported() && !prefName.startsWith("direct_boot:"))
                ? !DirectBootUtils.isUserUnlocked(context) : false) return null;
        synchronized (SharedPreferencesCache.class) {
            SharedPreferencesCache prefs = cache.get(prefName);
            if (prefs == null) {
                prefs = new SharedPreferencesCache
                        (prefName.startsWith("direct_boot:")
                                ? (DirectBootUtils.isDirectBootSupported() ? context.createDeviceProtectedStorageContext() : context).getSharedPreferences(prefName.substring(12), 0)
                                : context.getSharedPreferences(prefName, 0));
                cache.put(prefName, prefs);
            }
            return prefs;
        }
    }

    private SharedPreferencesCache(SharedPreferences preferences) {
        this.preferences = preferences;
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final Object getValue(String key) {
        // Double-checked loading: because the field is volatile, readers can skip the lock once a
        // snapshot exists.
        Map<String, ?> values = allValues;
        if (values == null) {
            synchronized (lock) {
                values = allValues;
                if (values == null) {
                    values = preferences.getAll();
                    allValues = values;
                }
            }
        }
        return values != null ? values.get(key) : null;
    }

    static void clearAll() {
        synchronized (SharedPreferencesCache.class) {
            for (SharedPreferencesCache prefs : cache.values()) {
                prefs.preferences.unregisterOnSharedPreferenceChangeListener(prefs.listener);
            }
            cache.clear();
        }
    }
}
