/*
 * Single-method contract that answers whether a given integer value is supported.
 */
package o;

public interface FeatureCheck {
    boolean isSupported(int i);
}
