/*
 * Exposes three feature flags through static methods that read one process-wide instance. Its
 * supplier is a DefaultFeatureFlags wrapped first by Suppliers.of and then by Suppliers.wrap.
 */
package o;

public final class FeatureFlagsProvider implements ValueProvider {
    /**
     * Because ValueProvider is implemented raw, get returns Object and each static check casts the
     * result to FeatureFlags.
     */
    private static FeatureFlagsProvider instance = new FeatureFlagsProvider();
    private final ValueProvider<FeatureFlags> supplier;

    private FeatureFlagsProvider(ValueProvider<FeatureFlags> supplier) {
        this.supplier = Suppliers.wrap(supplier);
    }

    public static boolean isFirstEnabled() {
        return ((FeatureFlags) instance.get()).isFirstEnabled();
    }

    public static boolean isSecondEnabled() {
        return ((FeatureFlags) instance.get()).isSecondEnabled();
    }

    public static boolean isThirdEnabled() {
        return ((FeatureFlags) instance.get()).isThirdEnabled();
    }

    public FeatureFlagsProvider() {
        this(Suppliers.of(new DefaultFeatureFlags()));
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
