package o;

/**
 * A node of the element tree: ScalarElement holds one value, ElementMap named members, and
 * NullElement stands for null. Reading a node as a kind it does not hold throws
 * UnsupportedOperationException.
 */
public abstract class Element {

    /**
     * Each accessor throws unless a subclass overrides it, and the message names the node's
     * runtime class.
     */
    public boolean asBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public Number asNumber() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * asDouble, asLong and asInt likewise throw unless overridden.
     */
    public double asDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long asLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int asInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
