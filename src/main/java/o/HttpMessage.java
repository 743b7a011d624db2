package o;

/**
 * An HTTP message, request or response: the common type of the request views
 * (HttpEntityEnclosingRequest, RequestInfo).
 */
public interface HttpMessage {
}
