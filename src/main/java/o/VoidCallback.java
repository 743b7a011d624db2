/*
 * Callback with a single no-argument method that signals completion.
 */
package o;

public interface VoidCallback {
    void onComplete();
}
