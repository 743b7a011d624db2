package o;

/**
 * Provides a class.
 */
public interface ClassProvider {
    /**
     * Returns a class of any type; callers must cast or check it themselves.
     */
    Class<?> getTargetClass();
}
