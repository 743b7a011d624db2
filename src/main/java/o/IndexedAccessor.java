package o;

/**
 * Gives access to the objects inside an indexable collection.
 * @param <T> the type of objects to index over.
 */
interface IndexedAccessor<T> {
    /**
     * Indexes range from 0 to size() minus 1.
     */
    int size();
    String name();
    int indexOf(T item);
    T get(int index);
}
