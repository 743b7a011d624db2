/*
 * Gathers the IOExceptions from a run of connection attempts into one unchecked exception: the
 * first is the cause and collects each later one as suppressed, while the latest is also kept
 * separately.
 */
package o;

import java.io.IOException;

public final class ConnectFailureException extends RuntimeException {
    private IOException firstException;
    private IOException lastException;

    public ConnectFailureException(IOException exception) {
        super(exception);
        this.firstException = exception;
        this.lastException = exception;
    }

    public IOException getFirstConnectException() {
        return this.firstException;
    }

    public IOException getLastConnectException() {
        return this.lastException;
    }

    public void addConnectException(IOException exception) {
        this.firstException.addSuppressed(exception);
        this.lastException = exception;
    }
}
