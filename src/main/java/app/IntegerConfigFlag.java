/*
 * ConfigFlag typed to Integer, passing key and default straight to the parent.
 */
package app;

final class IntegerConfigFlag extends ConfigFlag<Integer> {
    IntegerConfigFlag(String key, Integer defaultValue) {
        super(key, defaultValue);
    }
}
