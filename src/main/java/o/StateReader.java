package o;

/**
 * Reads a ContextState when it runs, before its transports send it (see ContextRunnable).
 */
public interface StateReader {
    /**
     * There is no return value; implementations act on the state given.
     */
    void read(ContextState contextState);
}
