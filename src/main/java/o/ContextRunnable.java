/*
 * Finishes and delivers one state: the link's onBuild hook runs first, then each reader from the
 * dispatcher sees the state, and only after that is it sent to the transports.
 */
package o;

final class ContextRunnable implements Runnable {
    private final ContextDispatcher dispatcher;
    private final ContextState state;

    ContextRunnable(ContextDispatcher dispatcher, ContextState contextState) {
        this.dispatcher = dispatcher;
        this.state = contextState;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.state.getLink().onBuild(this.state);
        for (StateReader reader : ContextDispatcher.getReaders(this.dispatcher)) {
            reader.read(this.state);
        }
        ContextDispatcher.sendToTransports(this.dispatcher, this.state);
    }
}
