package o;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the callback references that are still live; RegistryCleaner removes cleared ones.
 */
final class CallbackStore {
    /**
     * Single calls are synchronized, but iterating still needs synchronized(callbacks), as for any
     * synchronizedSet.
     */
    final Set<CallbackRef<?>> callbacks = Collections.synchronizedSet(new HashSet<CallbackRef<?>>());
}
