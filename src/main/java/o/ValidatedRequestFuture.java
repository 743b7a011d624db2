/*
 * Extends RequestFuture over Validated results with a method that creates a
 * PoolingByteArrayOutputStream from a Completion.
 */
package o;

public interface ValidatedRequestFuture<T> extends RequestFuture<Validated<T>> {
    PoolingByteArrayOutputStream createOutputStream(Completion completion);
}
