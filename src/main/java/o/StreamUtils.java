/*
 * Reads an input stream fully into one byte array, and wraps a stream with a byte limit.
 * toByteArray fills chunks kept in a deque, each twice the size of the previous one. At end of
 * stream, join copies them into an array of exactly the length read.
 */
package o;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

public final class StreamUtils {

    private static final OutputStream NULL_OUTPUT = new NullOutputStream();

    /**
     * Takes chunks from the front in read order; the last one may be only partly filled, so only
     * the remaining count is copied from it.
     */
    private static byte[] join(Deque<byte[]> deque, int totalLength) {
        byte[] result = new byte[totalLength];
        int remaining = totalLength;
        while (remaining > 0) {
            byte[] chunk = deque.removeFirst();
            int min = Math.min(remaining, chunk.length);
            System.arraycopy(chunk, 0, result, totalLength - remaining, min);
            remaining -= min;
        }
        return result;
    }

    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        Preconditions.checkNotNull(inputStream);
        Deque<byte[]> deque = new ArrayDeque<>(20);
        int bufferSize = 8192;
        int total = 0;
        // The cap is Integer.MAX_VALUE - 8. Chunk sizes run 8192, 16384, 32768 and so on, and the
        // final one is trimmed to what still fits under the cap.
        while (total < 2147483639) {
            int chunkSize = Math.min(bufferSize, 2147483639 - total);
            byte[] chunk = new byte[chunkSize];
            deque.add(chunk);
            int offset = 0;
            while (offset < chunkSize) {
                int read = inputStream.read(chunk, offset, chunkSize - offset);
                if (read == -1) {
                    return join(deque, total);
                }
                offset += read;
                total += read;
            }
            bufferSize = IntMath.saturatedMultiply(bufferSize, 2);
        }
        // Once the cap is filled, any further byte means the data cannot fit in a single array.
        if (inputStream.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return join(deque, 2147483639);
    }

    // The limit is always 1048577 bytes; the argument is not used
    public static InputStream limit(InputStream inputStream, long maxBytes) {
        return new LimitedInputStream(inputStream, 1048577L);
    }

}
