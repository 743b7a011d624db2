/*
 * Keeps decoded bitmaps in an in-memory LRU cache keyed by string, with capacity counted in
 * kilobytes, and serves as both Volley's ImageCache and a BitmapCache. The getInstance variants
 * look up a retained, UI-less fragment by tag in the given FragmentManager. Because that fragment
 * keeps its instance across activity re-creation, the same cache instance is reused. If the
 * fragment holds no cache yet, a new one is created and stored in it. Capacity is given either
 * directly or as a fraction of the JVM's maximum heap. put and get lock on the LruCache and ignore
 * null keys.
 */
package o;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.collection.LruCache;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.VolleyLog;
import com.android.volley.toolbox.ImageLoader.ImageCache;

public class BitmapMemoryCache implements ImageCache, BitmapCache {

    private static final String sTag = "CGCache";

    /**
     * Capacity in kilobytes handed to the LruCache; recorded by initCache.
     */
    int cacheSize;

    private LruCache<String, Bitmap> cache;

    public BitmapMemoryCache(int cacheSize) {
        initCache(cacheSize);
    }

    /**
     * When fragmentManager is null, no fragment is consulted and a fresh cache is returned that no
     * later call will find again.
     */
    public static BitmapMemoryCache getInstance(FragmentManager fragmentManager, String cacheTag, int cacheSize) {
        RetainedFragment state = null;
        BitmapMemoryCache cache = null;
        if (fragmentManager != null) {
            state = retainedFragment(fragmentManager, cacheTag);
            cache = (BitmapMemoryCache) state.getCache();
        }

        // could have failed to fetch cache for a valid context
        if (cache == null) {
            // Storing the new cache in the fragment lets later calls with the same manager and tag
            // get this instance back.
            cache = new BitmapMemoryCache(cacheSize);
            if (state != null) {
                state.setCache(cache);
            }
        }

        return cache;
    }

    public static BitmapMemoryCache getInstance(FragmentManager fragmentManager, int cacheSize) {
        return getInstance(fragmentManager, sTag, cacheSize);
    }
    
    public static BitmapMemoryCache getInstanceByPercent(FragmentManager fragmentManager, float memCacheSizePercent) {
        // The percent must lie between 0.05 and 0.8, or calculateCacheSize throws
        // IllegalArgumentException.
        return getInstance(fragmentManager, sTag, calculateCacheSize(memCacheSizePercent));
    }

    public static BitmapMemoryCache getInstance(FragmentManager fragmentManager) {
        // Defaults to a quarter of the maximum heap.
        return getInstance(fragmentManager, sTag, calculateCacheSize(0.25f));
    }

    private void initCache(int cacheSize) {
        this.cacheSize = cacheSize;
        // LruCache compares the sum of sizeOf results against its capacity, so entries are
        // measured in KB to match cacheSize.
        cache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            public void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
                onEntryRemoved(evicted, key, oldValue, newValue);
            }

            @Override
            public int sizeOf(String key, Bitmap value) {
                return sizeOfEntry(key, value);
            }

            // size in kilobytes, at least 1
            protected int sizeOfEntry(String key, Bitmap value) {
                final int bitmapSize = BitmapMemoryCache.sizeOf(value) / 1024;
                // A bitmap under 1024 bytes still counts as 1; for example, a 10x10 ARGB_8888
                // bitmap is 400 bytes, which divides to 0 and is counted as 1.
                return bitmapSize == 0 ? 1 : bitmapSize;
            }

            protected void onEntryRemoved(boolean evicted, String key, Bitmap oldValue,
                    Bitmap newValue) {
                super.entryRemoved(evicted, key, oldValue, newValue);
                VolleyLog.d(sTag, "Memory cache entry removed - " + key);
            }
        };
    }
    

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }


	/**
	 * Gives the byte count as row stride times height; for example, 400-byte rows times 50 rows
	 * give 20000 bytes, which the cache counts as 19 KB.
	 */
	public static int sizeOf(Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    public void put(String key, Bitmap data) {
        if (key != null && data != null) {
            synchronized (cache) {
                VolleyLog.d(sTag, "Memory cache put - " + key);
                cache.put(key, data);
            }
        }
    }

    public Bitmap get(String key) {
        Bitmap bitmap = null;
        if (key != null) {
            synchronized (cache) {
                // LruCache.get also marks the entry as most recently used, so it is evicted last.
                bitmap = cache.get(key);
                if (bitmap != null) {
                    VolleyLog.d(sTag, "Memory cache hit - " + key);
                    return bitmap;
                }
            }
            VolleyLog.d(sTag, "Memory cache miss - " + key);
        }
        // Null when the key is null or the entry is absent.
        return bitmap;
    }

    public static int calculateCacheSize(float memCacheSizePercent) {
        if (memCacheSizePercent < 0.05f || memCacheSizePercent > 0.8f) {
            throw new IllegalArgumentException(
                    "setMemCacheSizePercent - percent must be "
                    + "between 0.05 and 0.8 (inclusive)");
        }
        // For example, 0.25 of a 268435456-byte maximum heap is 67108864 bytes, which is 65536 KB.
        return Math.round(memCacheSizePercent * Runtime.getRuntime().maxMemory() / 1024);
    }

    private static RetainedFragment retainedFragment(FragmentManager fa, String cacheTag) {
        // Reuses a fragment already registered under this tag, which is what lets the cache
        // outlive the activity.
        RetainedFragment state = (RetainedFragment) fa.findFragmentByTag(cacheTag);
        if (state == null) {
            state = new RetainedFragment();
            // commit() schedules the add rather than running it at once, but the returned fragment
            // can still have its cache set immediately.
            fa.beginTransaction().add(state, cacheTag).commit();
        }

        return state;
    }

    public static class RetainedFragment extends Fragment {

        /**
         * Held as Object; getInstance casts it back to BitmapMemoryCache, so any other type stored
         * under the same tag makes that cast throw ClassCastException.
         */
        private Object cache;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Keeps this fragment instance, and therefore the cache it holds, across activity
            // re-creation.
            setRetainInstance(true);
        }

        public void setCache(Object cache) {
            this.cache = cache;
        }

        public Object getCache() {
            return cache;
        }
    }
}
