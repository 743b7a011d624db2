/*
 * Immutable holder of two RSS data characters, a finder pattern and a boolean flag. Any of the
 * three objects may be null. Equality and hashing compare only those three objects, treating two
 * nulls as equal, and ignore the flag.
 */
package o;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

final class Triad {

    private final DataCharacter first;
    private final DataCharacter second;
    private final FinderPattern third;
    private final boolean flag;

    Triad(DataCharacter left, DataCharacter right, FinderPattern number, boolean flag) {
        this.first = left;
        this.second = right;
        this.third = number;
        this.flag = flag;
    }

    DataCharacter getFirst() {
        return first;
    }

    DataCharacter getSecond() {
        return second;
    }

    FinderPattern getThird() {
        return third;
    }

    /**
     * True when the triad carries only its first character.
     */
    public boolean isSecondNull() {
        return second == null;
    }

    @Override
    public String toString() {
        // A missing finder pattern prints as "null", and otherwise its value is printed.
        return "[ " + first + " , " + second + " : " +
                (third == null ? "null" : third.getValue()) + " ]";
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Triad)) {
            return false;
        }
        Triad triad = (Triad) o;
        // Two triads that differ only in their flag are equal.
        return (equalOrNull(first, triad.first) && equalOrNull(second, triad.second) && equalOrNull(third, triad.third));
    }

    private static boolean equalOrNull(Object l, Object r) {
        return l == null ? r == null : l.equals(r);
    }

    @Override
    public int hashCode() {
        // XOR of the three hashes. Because of that, swapping first and second keeps the same hash,
        // though such triads are not equal.
        return hashOrZero(first) ^ hashOrZero(second) ^ hashOrZero(third);
    }

    private static int hashOrZero(Object o) {
        return o == null ? 0 : o.hashCode();
    }
}
