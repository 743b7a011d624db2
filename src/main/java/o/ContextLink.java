/*
 * Holds a frozen template ContextState and a list of setup steps. buildState copies the template
 * and runs every step on the copy, so each built state starts from the same values and the
 * template itself is never returned.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ContextLink<T extends ContextLink> {
    private final ContextDispatcher dispatcher;
    private final List<SetupStep> steps;
    protected final ContextState state;

    protected ContextLink(ContextDispatcher dispatcher, TimingConfig config) {
        Preconditions.checkNotNull(dispatcher);
        this.dispatcher = dispatcher;
        this.steps = new ArrayList();
        ContextState contextState = new ContextState(this, config);
        contextState.freeze();
        this.state = contextState;
    }

    public ContextState buildState() {
        ContextState contextState = this.state.copy();
        applySteps(contextState);
        return contextState;
    }

    protected final void applySteps(ContextState contextState) {
        for (SetupStep step : this.steps) {
            step.apply(this, contextState);
        }
    }

    /**
     * Hook run by ContextRunnable before any reader sees the state; it does nothing by default.
     */
    protected void onBuild(ContextState contextState) {
    }

    protected final ContextDispatcher getDispatcher() {
        return this.dispatcher;
    }
}
