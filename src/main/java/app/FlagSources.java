package app;

import android.net.Uri;

/**
 * Where a package's configuration flags are published: the Play services flag provider's URI for
 * that package.
 */
public final class FlagSources {
    private FlagSources() {
    }

    public static Uri forPackage(String packageName) {
        // Uri.encode keeps the package name a single path segment, even if it holds a slash.
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
