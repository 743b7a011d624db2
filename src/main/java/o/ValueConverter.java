package o;

/**
 * Converts a string into a value.
 */
interface ValueConverter {
    /**
     * Returns the value parsed from the given string.
     */
    Object convert(String s);
}
