package o;

/**
 * The status a response handler is given (o.StatusResponseHandler). No file reads a member of it,
 * so it declares none.
 */
public interface ResponseStatus {
}
