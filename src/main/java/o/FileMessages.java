package o;

import java.io.File;

/**
 * Message of a FileException: the file, then " -> " and the other file, then ": " and the reason,
 * each part only when given.
 */
final class FileMessages {
    private FileMessages() {
    }

    static String build(File file, File other, String reason) {
        // valueOf writes "null" for a null file. For example, a, b and "exists" give "a -> b:
        // exists".
        StringBuilder sb = new StringBuilder(String.valueOf(file));
        if (other != null) {
            sb.append(" -> ").append(other);
        }
        if (reason != null) {
            sb.append(": ").append(reason);
        }
        return sb.toString();
    }
}
