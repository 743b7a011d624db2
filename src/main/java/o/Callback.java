/*
 * A single-method callback receives a result of type T along with an integer code and a message.
 */
package o;

public interface Callback<T> {
    void handle(T result, int code, String message);
}
