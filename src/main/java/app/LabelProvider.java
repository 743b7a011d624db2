/*
 * Declares a single method contract for objects that supply a text label.
 */
package app;

public interface LabelProvider {

    String getLabel();
}
