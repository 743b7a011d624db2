package o;

/**
 * Three feature switches read through FeatureFlagsProvider.
 */
public interface FeatureFlags {

    /**
     * The three switches are separate; the implementation decides each one's value.
     */
    boolean isFirstEnabled();

    boolean isSecondEnabled();

    boolean isThirdEnabled();
}
