package o;

import java.io.OutputStream;

/**
 * An output stream that drops everything written to it.
 */
final class NullOutputStream extends OutputStream {
    @Override
    public void write(int b) {
    }

    /**
     * This is overridden too, so bulk writes skip OutputStream's per-byte loop.
     */
    @Override
    public void write(byte[] b, int off, int len) {
    }
}
