package o;

/**
 * The outcome of a request, as a RequestListener receives it.
 */
public class RequestResult {
}
