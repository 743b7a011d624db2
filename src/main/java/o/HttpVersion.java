package o;

/**
 * The protocol version of a request line, such as HTTP/1.1.
 */
public class HttpVersion {
    private final String text;

    public HttpVersion(String text) {
        this.text = text;
    }

    /**
     * Returns the text as passed, so a null text yields null here.
     */
    public String toString() {
        return this.text;
    }
}
