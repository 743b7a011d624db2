/*
 * Declares a pair of string accessors, a name and a value.
 */
package o;

public interface NamedValue {

    String getName();

    String getValue();

}
