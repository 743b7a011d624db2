/*
 * Declares one method that reports a count as an int.
 */
package o;

public interface Countable {

    int count();

}
