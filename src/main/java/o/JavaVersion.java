/*
 * Works out the running Java major version once, from the java.version system property, and serves
 * it through static getters. Parsing tries the dotted form, then the leading digits, and falls
 * back to 6 when neither gives a number.
 */
package o;

public final class JavaVersion {

    /**
     * Set during class initialization, so later changes to the property have no effect.
     */
    private static final int majorVersion = detectVersion();

    private static int detectVersion() {return parseVersion(System.getProperty("java.version"));}

    static int parseVersion(String versionString) {
        int major = parseMajor(versionString);
        if (major == -1) major = parseLeadingDigits(versionString);

        if (major == -1) return 6;
        else return major;
    }

    private static int parseMajor(String versionString) {
        int major;
        try {
            String[] parts = versionString.split("[._]");
            int firstVer = Integer.parseInt(parts[0]);
            // Old-style strings start with 1: "1.8.0_292" splits to [1, 8, 0, 292] and gives 8,
            // while "11.0.2" gives 11.
            if (firstVer == 1 && parts.length > 1) {
                major = Integer.parseInt(parts[1]);
            } else major = firstVer;
        } catch (NumberFormatException e) {
            major = -1;
        }
        return major;
    }

    /**
     * "17-ea" fails parseMajor, but its leading digits give 17. A string that starts with a
     * non-digit leaves the builder empty, which parseInt rejects, so the result is -1.
     */
    private static int parseLeadingDigits(String versionString) {
        int major;
        try {
            StringBuilder leadingDigits = new StringBuilder();
            for (int i = 0; i < versionString.length(); i++) {
                char ch = versionString.charAt(i);
                if (Character.isDigit(ch)) leadingDigits.append(ch);
                else break;
            }
            major = Integer.parseInt(leadingDigits.toString());
        } catch (NumberFormatException e2) {
            major = -1;
        }
        return major;
    }

    /**
     * Gets major version.
     *
     * @return the major version
     */
    public static int getMajorVersion() {
        return majorVersion;
    }

    /**
     * Is java nine or later boolean.
     *
     * @return the boolean
     */
    public static boolean isJavaNineOrLater() {
        return majorVersion >= 9;
    }
}
