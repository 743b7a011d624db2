/*
 * A factory whose get builds a new IntegrationDetail from three providers: a Context and two
 * IntegrationSource providers. Nothing is cached; each get reads all three providers again.
 */
package o;

import android.content.Context;

public final class IntegrationDetailProvider implements InstanceFactory {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<IntegrationSource> firstProvider;
    private final InstanceProvider<IntegrationSource> secondProvider;

    @Override // o.InstanceFactory
    public final Object get() {
        return createDetail();
    }

    public IntegrationDetailProvider(InstanceProvider<Context> contextProvider, InstanceProvider<IntegrationSource> firstProvider, InstanceProvider<IntegrationSource> secondProvider) {
        this.contextProvider = contextProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Calls get on the context, first and second providers in that order and passes the results to
     * the IntegrationDetail constructor.
     */
    public final IntegrationDetail createDetail() {
        return new IntegrationDetail(this.contextProvider.get(), this.firstProvider.get(), this.secondProvider.get());
    }

    /**
     * Static shortcut that does the same as the constructor.
     */
    public static IntegrationDetailProvider of(InstanceProvider<Context> contextProvider, InstanceProvider<IntegrationSource> firstProvider, InstanceProvider<IntegrationSource> secondProvider) {
        return new IntegrationDetailProvider(contextProvider, firstProvider, secondProvider);
    }
}
