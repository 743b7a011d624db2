package app;

/** The kind of order being placed, kept as the app's current mode while the order is built. */
public class OrderMode {
    /**
     * CATERING is the only kind this enum defines.
     */
    public enum Type {
        CATERING
    }
}
