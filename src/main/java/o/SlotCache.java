/*
 * Coalesces concurrent requests: while a request for a key and type pair is pending, getOrCreate
 * returns the same PendingResult instead of starting another. When the result completes, a
 * continuation on the given executor removes the entry, so the next call starts a fresh request.
 * Both paths lock the SlotCache instance.
 */
package o;

import android.util.Pair;

import androidx.collection.ArrayMap;

import java.util.Map;
import java.util.concurrent.Executor;

public final class SlotCache {
    public SlotCache(Executor executor) {
        this.executor = executor;
        cache = new ArrayMap<>();
    }

    public final PendingResult<RequestResult> getOrCreate(String key, String type, SlotRequest supplier) {
        synchronized (this) {
            // Pair compares both strings by equals, so equal key and type strings share one entry.
            Pair<String, String> pair = new Pair<>(key, type);
            PendingResult<RequestResult> cached = cache.get(pair);
            if (cached == null) {
                // drop the entry once the started request completes
                PendingResult<RequestResult> created = supplier.start()
                        .continueWith(executor, value -> {
                            // Removal takes the same monitor as getOrCreate, so callers see either
                            // the pending entry or none.
                            synchronized (SlotCache.this) {
                                cache.remove(pair);
                            }
                            return value;
                        });
                // The cached value is the continuation, so waiters observe completion only after
                // the entry is dropped.
                cache.put(pair, created);
                return created;
            } else {
                return cached;
            }
        }
    }

    private final Map<Pair<String, String>, PendingResult<RequestResult>> cache;

    private final Executor executor;
}
