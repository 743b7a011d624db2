package o;

/**
 * A request handed to a RequestHandler.
 */
public class RequestParcel {
}
