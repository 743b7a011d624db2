package o;

/**
 * This provides information about the SDK
 **/
public final class SdkInfo {

    /**
     * Returns the version of this SDK
     *
     * @return Current SDK version
     */
    public static String version() {
        return "1.13.2";
    }

    /**
     * Returns the User-Agent header value.
     *
     * @return Current User-Agent header
     */
    public static String userAgent() {
        return "PerimeterX Android SDK/" + version();
    }

    /**
     * Returns the version as text
     *
     * @return Current version string
     */
    public static String versionText() {
        return "" + version();
    }

}
