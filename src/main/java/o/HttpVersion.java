package o;

/**
 * The protocol version of a request line, such as HTTP/1.1.
 */
public final class HttpVersion {
    private final String protocol;
    private final int major;
    private final int minor;

    public HttpVersion(String protocol, int major, int minor) {
        this.protocol = protocol;
        this.major = major;
        this.minor = minor;
    }
}
