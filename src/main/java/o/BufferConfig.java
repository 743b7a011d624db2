package o;

public abstract class BufferConfig<T> {
    // Taken from the "rx2.buffer-size" system property, never below 1
    static final int bufferSize = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

    public static int getBufferSize() {
        return bufferSize;
    }
}
