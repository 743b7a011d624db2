/*
 * Single-method contract that answers a yes-or-no test.
 */
package app;

public interface Check {
    boolean check();
}
