package o;

/**
 * The switch FeatureFlag holds unless replaced: nothing turns it on, so it is off.
 */
final class DefaultFlagValues implements FlagValues {

    @Override
    public boolean enabled() {
        // A constant false; the flag turns on only when another FlagValues is put in its place.
        return false;
    }
}
