/*
 * Adds the request method and target URI to an HTTP message.
 */
package o;

import java.net.URI;

public interface RequestInfo extends HttpMessage {
    String getMethod();

    URI getURI();
}
