/*
 * Merges an okio Sink with a NIO WritableByteChannel, and its write methods return a BufferedSink
 * so calls can be chained.
 */
package o;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends okio.Sink, WritableByteChannel {
    okio.Buffer buffer();

    BufferedSink write(byte[] source);

    BufferedSink write(byte[] source, int offset, int byteCount);

    BufferedSink write(okio.ByteString byteString);

    BufferedSink writeUtf8(String string);

    long writeAll(okio.Source source);

    BufferedSink writeByte(int value);

    BufferedSink writeShort(int value);

    BufferedSink writeInt(int value);

    BufferedSink writeLong(long value);

    BufferedSink writeDecimalLong(long value);

    BufferedSink emit();

    /**
     * Redeclared without the IOException that the inherited flush declares, so callers need no
     * checked handler.
     */
    @Override
    void flush();
}
