/*
 * Declares a single yes-or-no test on a value of type T.
 */
package app;

public interface Checker<T> {

    boolean check(final T name);

}
