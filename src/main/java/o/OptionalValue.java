/*
 * Holds either one non-null value or none. absent() casts a single shared instance to any type,
 * and of() passes its argument through Preconditions.checkNotNull.
 */
package o;

import java.io.Serializable;

public abstract class OptionalValue<T> implements Serializable {
    public abstract T get();

    public abstract boolean isPresent();

    OptionalValue() {
    }

    public static <T> OptionalValue<T> absent() {
        return (OptionalValue<T>) AbsentValue.INSTANCE;
    }

    public static <T> OptionalValue<T> of(T reference) {
        return new Present<>(Preconditions.checkNotNull(reference));
    }
}
