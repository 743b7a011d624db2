package o;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dispatches a ContextState: a copy of it, given its times, runs on the executor through
 * ContextRunnable, which lets the readers read it and then sends it through its transports.
 */
public final class ContextDispatcher {
    private final Executor executor;
    private final List<StateReader> readers = new ArrayList<>();

    public ContextDispatcher(Executor executor) {
        this.executor = executor;
    }

    /**
     * A frozen state is its link's prototype and is never sent; a state is sent once.
     */
    final void dispatch(ContextState contextState) {
        if (contextState.isFrozen()) {
            throw new IllegalStateException("A frozen state can't be dispatched");
        }
        if (contextState.isInitialized()) {
            throw new IllegalStateException("A state can be dispatched only once");
        }
        ContextState copy = contextState.copy();
        copy.init();
        this.executor.execute(new ContextRunnable(this, copy));
    }

    static List<StateReader> getReaders(ContextDispatcher dispatcher) {
        return dispatcher.readers;
    }

    /**
     * Sends the state once through each destination: of two transports with the same Uri, only
     * the first sends.
     */
    static void sendToTransports(ContextDispatcher dispatcher, ContextState contextState) {
        Set<Uri> sent = new HashSet<>();
        for (Transport transport : contextState.getTransports()) {
            if (sent.add(transport.getUri())) {
                transport.send(contextState);
            }
        }
    }
}
