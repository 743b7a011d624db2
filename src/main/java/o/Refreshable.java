/*
 * Single-method callback; implementers do their own refreshing when refresh() is called.
 */
package o;

public interface Refreshable {
    void refresh();
}
