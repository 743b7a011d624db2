package o;

import android.content.Context;

/**
 * The string o.ContextStringProvider reads from its Context. Nothing says which one; its caller
 * caches a null answer as well, so this build gives the package name of the app's installer,
 * null when no installer is known (as for an app not installed from a store).
 */
final class ContextStrings {
    private ContextStrings() {
    }

    static String resolve(Context context) {
        // Null means no installer was recorded. The caller caches null too, so it does not ask
        // again.
        return context.getPackageManager().getInstallerPackageName(context.getPackageName());
    }
}
