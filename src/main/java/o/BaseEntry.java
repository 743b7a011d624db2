package o;

/**
 * An entry spanning head to tail; CountedEntry adds a token and a count.
 */
class BaseEntry {
    /**
     * Final, so an entry's span never changes after construction.
     */
    final int head;
    final int tail;

    BaseEntry(int head, int tail) {
        this.head = head;
        this.tail = tail;
    }
}
