package o;

/**
 * A request a RemoteWrapper submits by its handle.
 */
public interface RemoteRequest {
    /**
     * The object passed on when this request is submitted.
     */
    Object getHandle();
}
