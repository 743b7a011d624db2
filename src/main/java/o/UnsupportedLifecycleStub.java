/*
 * ApiConnection in which every overridden operation throws UnsupportedOperationException carrying
 * the message given at construction. This includes connect, disconnect, isConnected, the three
 * listener methods and dump, so any use of the object fails at once with that text.
 */
package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public class UnsupportedLifecycleStub extends ApiConnection {
    private final String message;

    public UnsupportedLifecycleStub(String message) {
        this.message = message;
    }

    @Override
    public void connect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void disconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public boolean isConnected() {
        // Even the status query throws instead of returning false, so callers cannot use it to
        // test for a connection.
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void registerConnectionListener(ApiConnection.ConnectionListener callbacks) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void registerFailureListener(ApiConnection.FailureListener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void unregisterFailureListener(ApiConnection.FailureListener listener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Dump throws too, so including this connection in a diagnostic dump raises the exception
        // instead of printing anything.
        throw new UnsupportedOperationException(this.message);
    }
}
