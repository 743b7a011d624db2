package app;

/**
 * The flag FeatureFlags holds unless replaced: nothing turns either switch on, so both are off.
 */
final class DefaultFlag implements Flag {

    @Override
    public boolean isRemote() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
