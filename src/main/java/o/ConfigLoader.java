/*
 * Loads key/value configuration rows from a content provider URI and caches them in memory.
 * getInstance keeps one loader per URI in a class-wide map, and each loader registers a content
 * observer on its URI when it is built. getValues fills the cache lazily through fetchValues, and
 * invalidate drops the cache and notifies listeners. invalidateAll unregisters every observer and
 * empties the registry, so later getInstance calls build fresh loaders.
 */
package o;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConfigLoader implements ConfigSource {
    private static final String[] COLUMNS = new String[]{"key", "value"};
    /**
     * Registry of loaders keyed by URI; it is read and written only while holding the ConfigLoader
     * class lock.
     */
    private static final Map<Uri, ConfigLoader> instances = new ArrayMap<>();
    /**
     * Volatile so the unsynchronized first read in getValues sees a map published under the lock;
     * null means the values are not loaded yet or the last load failed.
     */
    private volatile Map<String, String> cachedValues;
    private final ContentObserver observer = new ConfigObserver(this, null);
    private final Object lock = new Object();
    private final List<ConfigChangeListener> listeners = new ArrayList<>();
    private final ContentResolver resolver;
    private final Uri uri;

    private ConfigLoader(ContentResolver contentResolver, Uri uri) {
        this.resolver = contentResolver;
        this.uri = uri;
        contentResolver.registerContentObserver(uri, false, this.observer);
    }

    public static ConfigLoader getInstance(ContentResolver contentResolver, Uri uri) {
        synchronized (ConfigLoader.class) {
            ConfigLoader configLoader = instances.get(uri);
            if (configLoader == null) {
                try {
                    configLoader = new ConfigLoader(contentResolver, uri);
                } catch (SecurityException e) {
                    // configLoader is still null here, so the caller receives null when the
                    // constructor throws SecurityException, and nothing is added to the registry.
                    return configLoader;
                }
                try {
                    instances.put(uri, configLoader);
                } catch (SecurityException e) {
                }
            }
            return configLoader;
        }
    }

    public final Map<String, String> getValues() {
        Map<String, String> map = this.cachedValues;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cachedValues;
                // The second check under the lock keeps two racing callers from both querying the
                // provider.
                if (map == null) {
                    map = fetchValues();
                    // A failed load stores null, so the next call queries the provider again
                    // instead of caching the failure.
                    this.cachedValues = map;
                }
            }
        }
        // Callers see a failed load as an empty map, never as null.
        return map != null ? map : Collections.emptyMap();
    }

    public final void invalidate() {
        synchronized (this.lock) {
            this.cachedValues = null;
            // Clearing takes the same lock as loading, so a getValues call that is loading at the
            // same moment finishes first and its result is then discarded.
            ConfigCache.invalidate();
        }
        // Listeners are called after the cache lock is released, each once per invalidate, while
        // holding this instance's monitor.
        synchronized (this) {
            for (ConfigChangeListener listener : this.listeners) {
                listener.onConfigChanged();
            }
        }
    }

    // Reads all key/value rows from the content provider; null when it cannot be queried
    private final Map<String, String> fetchValues() {
        // Provider queries read from disk, so disk reads are allowed for this thread, and the
        // earlier policy is restored in finally.
        StrictMode.ThreadPolicy previousPolicy = StrictMode.allowThreadDiskReads();
        try {
            return Calls.invoke(() -> {
                Cursor cursor = this.resolver.query(this.uri, COLUMNS, null, null, null);
                if (cursor == null) {
                    return Collections.emptyMap();
                }
                Map<String, String> map;
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Up to 256 rows go in a ArrayMap; larger results use a HashMap sized for
                    // count with load factor 1 so it never resizes while filling.
                    if (count <= 256) {
                        map = new ArrayMap<>(count);
                    } else {
                        map = new HashMap<>(count, 1.0F);
                    }
                    while (cursor.moveToNext()) {
                        // Duplicate keys keep the value from the last row read.
                        map.put(cursor.getString(0), cursor.getString(1));
                    }
                } finally {
                    cursor.close();
                }
                return map;
            });
        } catch (SecurityException | SQLiteException | IllegalStateException e) {
            android.util.Log.e("ConfigurationContentLoader",
                    "PhenotypeFlag unable to load ContentProvider, using default values");
            return null;
        } finally {
            StrictMode.setThreadPolicy(previousPolicy);
        }
    }

    static void invalidateAll() {
        synchronized (ConfigLoader.class) {
            for (ConfigLoader configLoader : instances.values()) {
                configLoader.resolver.unregisterContentObserver(configLoader.observer);
            }
            instances.clear();
        }
    }

    @Override
    public final Object getValue(String key) {
        return getValues().get(key);
    }
}
