/*
 * A callback that receives either a RequestResult or the Exception a request failed with.
 */
package o;

public interface RequestListener {

    void onResult(RequestResult result);

    void onError(Exception exception);

}
