package o;

/**
 * The element that stands for null; ElementMap stores it for a member added as null.
 */
final class NullElement extends Element {
    /**
     * This is the single shared instance; the private constructor allows no other.
     */
    static final NullElement INSTANCE = new NullElement();

    private NullElement() {
    }
}
