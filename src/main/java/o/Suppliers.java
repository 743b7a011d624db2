package o;

/**
 * The flag holders' suppliers: one that always hands out the same instance, and a wrapper that
 * asks its supplier once and keeps the answer.
 */
public final class Suppliers {

    private Suppliers() {
    }

    public static <T> ValueProvider<T> of(final T instance) {
        return new ValueProvider<T>() {
            @Override
            public T get() {
                // The same instance on every call, null included.
                return instance;
            }
        };
    }

    public static <T> ValueProvider<T> wrap(final ValueProvider<T> supplier) {
        return new ValueProvider<T>() {
            // Being volatile makes the value written before initialized is set visible to threads
            // that check the flag without the lock.
            private volatile boolean initialized;
            private T value;

            @Override
            public T get() {
                if (!initialized) {
                    synchronized (this) {
                        if (!initialized) {
                            // A null answer is kept like any other. If the supplier throws,
                            // initialized stays false and the next call asks again.
                            value = supplier.get();
                            initialized = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
