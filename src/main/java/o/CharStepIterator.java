/*
 * Iterates chars from a start toward an end by a signed step, yielding the last value once before
 * reporting exhaustion.
 */
package o;

import java.util.NoSuchElementException;

public final class CharStepIterator extends kotlin.collections.CharIterator {

    private final int last;

    private final int step;

    private boolean hasNext;

    private int next;

    @Override
    public boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public char nextChar() {
        int value = this.next;
        // Reaching last clears hasNext instead of advancing, so last is returned once and any
        // further call throws. Stopping needs next to equal last exactly, so last must be start
        // plus a whole number of steps: 'a' to 'e' by 2 yields a, c, e.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            } else {
                this.hasNext = false;
            }
        } else {
            this.next += this.step;
        }
        return (char) value;
    }

    public CharStepIterator(char start, char end, int step) {
        super();
        this.step = step;
        this.last = end;
        // an empty progression starts out exhausted and points at its last value
        this.hasNext = step > 0 ? kotlin.jvm.internal.Intrinsics.compare(start,  end) <= 0 : kotlin.jvm.internal.Intrinsics.compare(start,  end) >= 0;
        this.next = this.hasNext ? (int) start : this.last;
    }
}
