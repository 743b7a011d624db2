/*
 * Exposes a Google Play services Status for a result.
 */
package app;

public interface StatusResult {
    com.google.android.gms.common.api.Status getStatus();
}
