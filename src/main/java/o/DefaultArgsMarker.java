package o;

/**
 * Type of the extra parameter that tells a constructor filling in default arguments apart from
 * the plain one; always passed as null.
 */
public final class DefaultArgsMarker {
    /**
     * Private, so no instance exists and null is the only value passed.
     */
    private DefaultArgsMarker() {
    }
}
