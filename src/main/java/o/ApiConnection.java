package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * A connection to a service API: connected and disconnected, told its connection and failure
 * listeners, and dumped for diagnostics (UnsupportedLifecycleStub refuses every call).
 */
public abstract class ApiConnection {

    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    public abstract void registerConnectionListener(ConnectionListener callbacks);

    public abstract void registerFailureListener(FailureListener listener);

    public abstract void unregisterFailureListener(FailureListener listener);

    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    /**
     * Both listener types declare no methods, so any class can be registered by declaring the
     * interface. What a listener receives is left to each implementation.
     */
    public interface ConnectionListener {
    }

    public interface FailureListener {
    }
}
