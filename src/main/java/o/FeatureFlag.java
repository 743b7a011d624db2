/*
 * Exposes a flag through one shared instance whose provider wraps default flag values; isEnabled
 * reads the current values from it and returns their enabled setting.
 */
package o;

public final class FeatureFlag implements ValueProvider {
    private static FeatureFlag instance = new FeatureFlag();
    private final ValueProvider<FlagValues> delegate;

    public static boolean isEnabled() {
        return ((FlagValues) instance.get()).enabled();
    }

    public FeatureFlag() {
        this(Suppliers.of(new DefaultFlagValues()));
    }

    private FeatureFlag(ValueProvider<FlagValues> supplier) {
        this.delegate = Suppliers.wrap(supplier);
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
