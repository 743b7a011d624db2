/*
 * Connection state machine for a set of API clients: public calls and connection callbacks are
 * delegated to a current ConnectionState object that moves through disconnected, connecting and
 * connected phases. Every transition swaps the state under the shared lock, calls begin on the new
 * state and signals the lock's condition so any waiters see the change. The event callbacks take
 * the same lock, so they never run against a half-installed state. A StateHandler bound to the
 * given looper lets states post deferred transitions and runtime errors to be handled on that
 * looper's thread.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class ConnectionController implements ApiClientConnection, ConnectionEvents {
    final ApiClientOwner digits;
    final Lock lock;
    /**
     * Connection results recorded per API key; emptied when a disconnect request succeeds.
     */
    final Map<ApiDefinition.Key<?>, ConnectionResultInfo> pendingResults;
    final Map<ApiDefinition.Key<?>, ApiDefinition.Client> clientInstances;
    int retryCount;
    final ConnectionStateListener listener;
    /**
     * Volatile so that lock-free readers such as isConnected, enqueue and execute see the most
     * recently installed state.
     */
    volatile ConnectionState state;
    private final Context context;
    private final StateHandler handler;
    private final Condition condition;
    private final ConnectionSettings factory;
    private final Map<ApiDefinition<?>, Boolean> flags;
    private final ApiDefinition.ClientBuilder<? extends BuiltClient, BuildOptions> builder;
    private final AvailabilityChecker enabledFlag;
    /**
     * Result passed to setCallback when the controller fell back to the disconnected state.
     */
    private ConnectionResultInfo callback;

    public ConnectionController(Context context, ApiClientOwner owner, Lock lock, Looper looper, AvailabilityChecker availabilityChecker, Map<ApiDefinition.Key<?>, ApiDefinition.Client> clients, ConnectionSettings settings, Map<ApiDefinition<?>, Boolean> flags, ApiDefinition.ClientBuilder<? extends BuiltClient, BuildOptions> clientBuilder, ArrayList<ClientCallbacks> callbacks, ConnectionStateListener listener) {
        this.pendingResults = new HashMap<>();
        this.callback = null;
        this.context = context;
        this.lock = lock;
        this.enabledFlag = availabilityChecker;
        this.clientInstances = clients;
        this.factory = settings;
        this.flags = flags;
        this.builder = clientBuilder;
        this.digits = owner;
        this.listener = listener;
        int i = 0;
        int size = callbacks.size();
        while (i < size) {
            // Each callback is attached to this controller before the handler and first state
            // exist, so attach must not trigger state calls.
            callbacks.get(i).attach(this);
            i = i + 1;
        }
        this.handler = new StateHandler(this, looper);
        this.condition = lock.newCondition();
        // starts out disconnected
        this.state = new DisconnectedState(this);
    }

    @Override
    public final <A extends ApiDefinition.AnyClient, R extends CallResult, T extends ApiCalls.PendingCall<R, A>> T enqueue(T t) {
        // The call is prepared here, before the current state decides whether to run it now or
        // queue it.
        t.prepare();
        return state.enqueue(t);
    }

    @Override
    public final <A extends ApiDefinition.AnyClient, T extends ApiCalls.PendingCall<? extends CallResult, A>> T execute(T t) {
        t.prepare();
        return state.execute(t);
    }

    @Override
    public final void connect() {
        state.connect();
    }

    @Override
    public final void disconnect() {
        // Pending results are cleared only when the state reports that the disconnect took effect.
        if (state.disconnect()) {
            pendingResults.clear();
        }
    }

    final void startConnecting() {
        this.lock.lock();
        try {
            this.state = new ConnectingState(this, this.factory, this.flags, this.enabledFlag, this.builder, this.lock, this.context);
            // begin runs while the lock is still held, so connection callbacks cannot reach the
            // new state before it has started.
            this.state.begin();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    final void transitionToConnected() {
        this.lock.lock();
        try {
            // The owner is told about the connection before the connected state is installed and
            // begun.
            this.digits.onStateConnected();
            this.state = new ConnectedState(this);
            this.state.begin();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    // records the result and falls back to the disconnected state
    final void setCallback(ConnectionResultInfo connectionResult) {
        this.lock.lock();
        try {
            this.callback = connectionResult;
            this.state = new DisconnectedState(this);
            this.state.begin();
            this.condition.signalAll();
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final boolean isConnected() {
        return this.state instanceof ConnectedState;
    }

    @Override
    public final void maybeHandleConnected() {
        // The cast is guarded by the instanceof check inside isConnected.
        if (isConnected()) {
            ((ConnectedState) this.state).handleConnectedRequest();
        }
    }

    @Override
    public final void onConnectionFailure(ConnectionResultInfo connectionResult, ApiDefinition<?> api, boolean z) {
        this.lock.lock();
        try {
            this.state.onConnectionFailure(connectionResult, api, z);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void onConnected(Bundle bundle) {
        this.lock.lock();
        try {
            this.state.onConnected(bundle);
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void onSuspended(int cause) {
        this.lock.lock();
        try {
            this.state.onSuspended(cause);
        } finally {
            this.lock.unlock();
        }
    }

    final void sendStateMessage(StateTransition transition) {
        // Message code 1 carries a StateTransition and code 2 carries a RuntimeException;
        // StateHandler receives both on the looper's thread instead of the caller's.
        this.handler.sendMessage(this.handler.obtainMessage(1, transition));
    }

    final void sendErrorMessage(RuntimeException runtimeException) {
        this.handler.sendMessage(this.handler.obtainMessage(2, runtimeException));
    }

    @Override
    public final void dump(String prefix, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        // For example, a prefix of "  " gives a nested prefix of four spaces for each client's own
        // dump output.
        String innerPrefix = String.valueOf(prefix).concat("  ");
        printWriter.append(prefix).append("mState=").println(this.state);
        // Only APIs listed in the flags map are dumped, each followed by the output of the client
        // registered under its key.
        for (ApiDefinition<?> api : this.flags.keySet()) {
            printWriter.append(prefix).append(api.getName()).println(":");
            this.clientInstances.get(api.getKey()).dump(innerPrefix, fileDescriptor, printWriter, strArr);
        }
    }
}
