/*
 * Static access to feature flags through one shared instance. Each static query calls get, which
 * asks the wrapped provider for a Flag; the default instance supplies a DefaultFlag.
 */
package app;

import o.Suppliers;
import o.ValueProvider;

public final class FeatureFlags implements ValueProvider {

    private static FeatureFlags INSTANCE = new FeatureFlags();

    public static boolean isRemoteEnabled() {
        // The cast works only while the provider yields a Flag.
        return ((Flag) INSTANCE.get()).isRemote();
    }

    public static boolean isEnabled() {
        return ((Flag) INSTANCE.get()).isEnabled();
    }

    private final ValueProvider<Flag> provider;

    private FeatureFlags(ValueProvider<Flag> provider) {
        this.provider = Suppliers.wrap(provider);
    }

    public FeatureFlags() {
        this(Suppliers.of(new DefaultFlag()));
    }

    @Override
    public final Object get() {
        return this.provider.get();
    }
}
