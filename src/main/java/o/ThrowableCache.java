/*
 * Maps throwables to lists of throwables, keyed by ThrowableKey and shared across threads.
 * getSuppressedList first drops entries whose keys the reference queue reports, looks up with a
 * key not registered on the queue, and otherwise installs a new two-slot Vector with putIfAbsent,
 * so concurrent callers for one throwable end up with the same list.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class ThrowableCache {
    private final ConcurrentHashMap<ThrowableKey, List<Throwable>> lists;
    private final ReferenceQueue<Throwable> queue;

    public ThrowableCache() {
        this.lists = new ConcurrentHashMap<ThrowableKey, List<Throwable>>(16, 0.75f, 10);
        this.queue = new ReferenceQueue<Throwable>();
    }

    public final List<Throwable> getSuppressedList(final Throwable t, final boolean b) {
        for (Reference<? extends Throwable> poll = this.queue.poll(); poll != null; poll = this.queue.poll()) {
            this.lists.remove(poll);
        }
        final List<Throwable> list = this.lists.get(new ThrowableKey(t, null));
        if (list != null) {
            return list;
        }
        final Vector<Throwable> vector = new Vector<Throwable>(2);
        final List<Throwable> existing = this.lists.putIfAbsent(new ThrowableKey(t, this.queue), vector);
        if (existing == null) {
            return vector;
        }
        return existing;
    }
}
