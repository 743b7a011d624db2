package o;

/**
 * The output a ByteWriter writes to; WriteException reports a failed write.
 */
public final class Output {
    private Output() {
    }

    /**
     * Checked, so every caller of a writing method must catch or declare it.
     */
    public static class WriteException extends Exception {
    }
}
