package o;

import android.app.Activity;

import app.DatabaseManager;
import app.Identity;

/**
 * Whether the account kept on this device has a complete profile: an identity is stored and its
 * account is registered (an unregistered card is sent to the profile screen to register).
 */
public class ProfileChecker {
    private final Activity activity;

    public ProfileChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * Complete needs both a stored identity and its registration; with no identity stored this
     * gives false rather than failing.
     */
    public boolean isComplete() {
        // Only the first stored identity is consulted, through a new DatabaseManager on each call.
        Identity identity = new DatabaseManager(activity).getFirstIdentity();
        return identity != null && identity.isRegistered();
    }

    /** Whether an account is kept on this device at all. */
    public boolean hasAccount() {
        return new DatabaseManager(activity).getFirstIdentity() != null;
    }
}
