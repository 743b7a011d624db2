package o;

import android.util.Base64;

public final class Base64Encoder {
    /**
     * Null input gives null rather than an exception.
     */
    public static String encode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // URL-safe alphabet, no padding, no line wrapping
        return Base64.encodeToString(bytes, 11);
    }
}
