package o;

import java.io.IOException;

/**
 * Wraps a value of a particular type.
 *
 * @param <T> The type of the wrapped value.
 */
public interface Resource<T> {

    /**
     * Returns the wrapped value.
     */
    T get() throws IOException;

    void release();

    /**
     * A factory for {@link Resource}s.
     *
     * @param <T> The type of value wrapped by the {@link Resource}s created by this factory.
     */
    interface Factory<T> {
        /**
         * Returns a new {@link Resource} for the given value.
         */
        Resource<T> create(T resource);

        /**
         * Returns the type of value handled by this factory.
         */
        Class<T> getDataClass();
    }

}
