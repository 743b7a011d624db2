/*
 * Integer span given by a start and a length, with an inclusive end.
 */
package app;

public class Range {
    private int start;
    private int length;

    public Range() {
        this(0, 0);
    }

    public Range(int start, int length) {
        this.start = start;
        this.length = length;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        // Inclusive end: start 5 and length 3 give 7, so contains accepts 5 to 7; a length of 0
        // gives an end below the start, so nothing is contained.
        return getStart() + getLength() - 1;
    }

    public int getLength() {
        return length;
    }

    public boolean contains(int position) {
        return position >= getStart() && position <= getEnd();
    }
}
