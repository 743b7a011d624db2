/*
 * Pairs a token with the head and tail values given to BaseEntry, plus a counter that starts at
 * zero and only grows.
 */
package o;

final class CountedEntry extends BaseEntry {
    private final Token token;
    private int count;

    CountedEntry(int head, int tail, Token token) {
        super(head, tail);
        this.token = token;
    }

    Token getToken() {
        return this.token;
    }

    int getCount() {
        return this.count;
    }

    void increment() {
        ++this.count;
    }
}
