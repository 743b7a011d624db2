package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * ThrowableCache's key: holds its throwable weakly and matches another key holding the same
 * throwable instance. A key made with a queue is enqueued there once its throwable is collected.
 */
final class ThrowableKey extends WeakReference<Throwable> {
    private final int hash;

    ThrowableKey(Throwable referent, ReferenceQueue<Throwable> queue) {
        super(referent, queue);
        // Taken at construction, so the hash stays fixed after the throwable is collected and
        // get() returns null.
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        Throwable throwable = get();
        // Once the throwable is collected, a key equals only itself, which still matches it by the
        // identity check.
        return throwable != null && throwable == ((ThrowableKey) obj).get();
    }
}
