/*
 * Fixes ResponseHandler's second type argument to ResponseStatus, leaving only T open.
 */
package o;

public interface StatusResponseHandler<T> extends ResponseHandler<T, ResponseStatus> {
}
