package o;

/**
 * The switches FeatureFlagsProvider holds unless replaced: nothing turns them on, so all are off.
 */
final class DefaultFeatureFlags implements FeatureFlags {

    @Override
    public boolean isFirstEnabled() {
        // Every switch is a constant false; replacing this object in the provider is the only way
        // to turn one on.
        return false;
    }

    @Override
    public boolean isSecondEnabled() {
        return false;
    }

    @Override
    public boolean isThirdEnabled() {
        return false;
    }
}
