package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the elements of an array in order (ArrayIterators.iterator).
 */
final class ArrayElementIterator<T> implements Iterator<T> {
    private final T[] array;
    private int index;

    ArrayElementIterator(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        // Past the end this throws NoSuchElementException, as the Iterator contract requires,
        // rather than an ArrayIndexOutOfBoundsException.
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        return array[index++];
    }
}
