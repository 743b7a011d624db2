package o;

import java.util.List;

final class ContextRunnable implements Runnable {
    private final ContextDispatcher type;
    private final ContextState state;

    ContextRunnable(ContextDispatcher type, ContextState contextState) {
        this.type = type;
        this.state = contextState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.state.getLink().onBuild(this.state);
        for (StateReader reader : (List<StateReader>) ContextDispatcher.getReaders(this.type)) {
            reader.read(this.state);
        }
        ContextDispatcher.access$2300(this.type, this.state);
    }
}
