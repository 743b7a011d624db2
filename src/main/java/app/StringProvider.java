package app;

/**
 * Supplies a String on demand through its single no-argument get.
 */
public interface StringProvider {
    String get();
}
