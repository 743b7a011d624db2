/*
 * Two boolean answers read by FeatureFlags.
 */
package app;

public interface Flag {
    boolean isRemote();

    boolean isEnabled();
}
