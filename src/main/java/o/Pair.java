package o;

/**
 * Two values of one type, fixed at construction.
 */
class Pair<T> {
    /**
     * The references are final, but the objects they point to may still change.
     */
    final T first;
    final T second;

    Pair(T first, T second) {
        this.first = first;
        this.second = second;
    }
}
