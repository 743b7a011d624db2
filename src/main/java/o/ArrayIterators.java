/*
 * Wraps a non-null array in an iterator over its elements.
 */
package o;

import java.util.Iterator;

public final class ArrayIterators {
    public static final <T> Iterator<T> iterator(T[] array) {
        Preconditions.checkNotNull(array, "array");
        return (Iterator) new ArrayElementIterator<>(array);
    }
}
