package o;

/**
 * The one switch read through FeatureFlag.
 */
public interface FlagValues {

    /**
     * The value FeatureFlag reads; each implementation decides it.
     */
    boolean enabled();
}
