/*
 * Merges two strings by alternating their characters, starting with the first.
 */
package app;

public final class StringInterleaver {
    static String interleave(final String first, final String second) {
        final int difference = first.length() - second.length();
        // first must be as long as second or one character longer; for example, "ace" and "bd"
        // give "abcde".
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        final StringBuilder builder = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); ++i) {
            builder.append(first.charAt(i));
            if (second.length() > i) {
                builder.append(second.charAt(i));
            }
        }
        return builder.toString();
    }
}
