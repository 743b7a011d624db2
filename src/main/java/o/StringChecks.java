package o;

import android.text.TextUtils;

/**
 * Argument checks on strings.
 */
final class StringChecks {

    private StringChecks() {
    }

    /**
     * Refuses a null or empty string.
     */
    static void requireNotEmpty(String value) {
        // TextUtils.isEmpty covers both null and zero length, so one test rejects both.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }
}
