/*
 * ConfigFlag typed to Long, passing key and default straight to the parent.
 */
package app;

final class LongConfigFlag extends ConfigFlag<Long> {
    LongConfigFlag(String key, Long defaultValue) {
        super(key, defaultValue);
    }
}
