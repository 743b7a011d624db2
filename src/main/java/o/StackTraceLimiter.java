/*
 * Caps a stack trace at a fixed number of frames, keeping frames from both ends and dropping the
 * middle.
 */
package o;

public class StackTraceLimiter implements StackTraceTrimmer {
    private final int limit;

    public StackTraceLimiter(int limit) {
        this.limit = limit;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        // A trace within the limit is returned as the same array, not a copy.
        if (elements.length <= this.limit) {
            return elements;
        }
        // keep the top and bottom frames, dropping the middle ones
        int size = this.limit;
        // Example: with limit 5 and a 12-frame trace, tail is 2 and head is 3, so frames 0 to 2
        // and 10 to 11 are kept.
        int tail = size / 2;
        int head = size - tail;
        StackTraceElement[] trimmed = new StackTraceElement[size];
        System.arraycopy(elements, 0, trimmed, 0, head);
        System.arraycopy(elements, elements.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
