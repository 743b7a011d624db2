package o;

import java.net.URI;

/**
 * A request to a URI; each kind (PostRequest...) names its method.
 */
public abstract class BaseHttpRequest implements RequestInfo {
    private URI uri;

    @Override
    public abstract String getMethod();

    /**
     * Null until setURI is called; nothing sets it at construction.
     */
    @Override
    public URI getURI() {
        return uri;
    }

    public void setURI(URI uri) {
        this.uri = uri;
    }
}
