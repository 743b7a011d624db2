/*
 * Request fixed to POST. The string form throws IllegalArgumentException when URI.create rejects
 * the text.
 */
package o;

import java.net.URI;

public class PostRequest extends BaseHttpRequest {
    public PostRequest() {
    }

    public PostRequest(String uri) {
        setURI(URI.create(uri));
    }

    @Override
    public String getMethod() {
        return "POST";
    }
}
