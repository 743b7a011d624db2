package o;

/**
 * Handles a response of type T with a status of type S (o.StatusResponseHandler fixes S to
 * o.ResponseStatus). No file calls a member of it, so it declares none.
 */
public interface ResponseHandler<T, S> {
}
