/*
 * Interface with two boolean queries, isReady and isValid, for implementers.
 */
package o;

public interface StateCheck {
    boolean isReady();
    boolean isValid();
}
