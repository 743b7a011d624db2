/*
 * Callback that delivers a single string response through onResult.
 */
package o;

public interface StringCallback {
    void onResult(String response);
}
