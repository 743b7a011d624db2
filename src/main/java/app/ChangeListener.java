/*
 * Callback interface whose implementers are handed each ChangeEvent passed to onChange.
 */
package app;

public interface ChangeListener {
    void onChange(ChangeEvent event);
}
