/*
 * Inclusive char range with step 1, built on Kotlin's CharProgression, where every empty range
 * counts as equal to every other.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CharRange extends kotlin.ranges.CharProgression {

    public static final Companion Companion = new Companion(null);
    /**
     * First is above last, so this range is empty.
     */
    private static final CharRange EMPTY = new CharRange((char) 1, (char) 0);

    @Override
    public boolean isEmpty() {
        return kotlin.jvm.internal.Intrinsics.compare(getFirst(), getLast()) > 0;
    }

    public CharRange(char start, char endInclusive) {
        super(start, endInclusive, 1);
    }

    @Override
    public boolean equals(Object other) {
        // Any two empty ranges are equal whatever their bounds; otherwise both ends must match.
        return (other instanceof CharRange) && (isEmpty() && ((CharRange) other).isEmpty() || (getFirst() == ((CharRange) other).getFirst() && getLast() == ((CharRange) other).getLast()));
    }

    @Override
    public int hashCode() {
        // Empty ranges share -1 so the hash stays consistent with equals; 'a'..'c' gives 97*31+99
        // = 3106.
        return isEmpty() ? -1 : (getFirst() * 31) + getLast();
    }

    @Override
    public String toString() {
        return getFirst() + ".." + getLast();
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
