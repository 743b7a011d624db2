package o;

/**
 * Marker subtype that adds no members.
 */
public interface ReferrerListener extends InstallReferrerStateListener {
}
