package o;

/**
 * A status answer as StatusResult.from reads it: its code, the error it carries (null when none)
 * and the resolver of its texts.
 */
public interface StatusResponse {
    int getCode();

    /**
     * A null return means no error; check before using it.
     */
    Throwable getError();

    MessageResolver getResolver();
}
