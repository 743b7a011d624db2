/*
 * Utility helpers for protobuf-style byte handling: null checks that hand back their argument,
 * UTF-8 checking and decoding, hash helpers for byte arrays, booleans and longs, and merging one
 * message into another. The static block creates one zero-length array and builds EMPTY_BYTES,
 * EMPTY_BUFFER and EMPTY_INPUT from that same array.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtils {
    public static final byte[] EMPTY_BYTES;
    private static final ByteBuffer EMPTY_BUFFER;
    private static final ByteInput EMPTY_INPUT;
    private static final Charset ISO_8859_1;
    static final Charset UTF_8;

    /**
     * Returns obj unchanged so the check can wrap an argument inline; null throws a
     * NullPointerException with no message.
     */
    static <T> T requireNonNull(T obj) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException();
    }

    static <T> T checkNotNull(T obj, String message) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(message);
    }

    public static boolean isUtf8(byte[] bArr) {
        return Utf8Validator.isValid(bArr);
    }

    public static String toStringUtf8(byte[] bArr) {
        return new String(bArr, UTF_8);
    }

    /**
     * Seeds the rolling hash with the array length, so {1, 2} gives 2, then 2*31+1 = 63, then
     * 63*31+2 = 1955. An empty array ends at 0 and returns 1.
     */
    public static int hashBytes(byte[] bArr) {
        int length = bArr.length;
        int hash = partialHash(length, bArr, 0, length);
        // A zero hash is mapped to 1.
        if (hash == 0) {
            return 1;
        }
        return hash;
    }

    /**
     * Standard 31-multiplier rolling hash over length bytes starting at offset; bytes are signed,
     * so 0xFF adds -1, and overflow wraps.
     */
    static int partialHash(int hash, byte[] bArr, int offset, int length) {
        int end = length + offset;
        for (int index = offset; index < end; index++) {
            hash = (hash * 31) + bArr[index];
        }
        return hash;
    }

    static boolean isGeneratedMessage(ProtoMessage message) {
        if (message instanceof GeneratedProtoMessage) {
            GeneratedProtoMessage generated = (GeneratedProtoMessage) message;
        }
        return false;
    }

    /**
     * Starts a builder from first, merges second into it and builds without required-field checks.
     * Either argument not being a ProtoMessage throws ClassCastException.
     */
    static Object combine(Object first, Object second) {
        return ((ProtoMessage) first).toBuilder().mergeFrom((ProtoMessage) second).buildPartial();
    }

    public static int hashBoolean(boolean value) {
        // Same constants as Boolean.hashCode.
        return value ? 1231 : 1237;
    }

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32 bits, as Long.hashCode does; 1L << 32 hashes to 1.
        return (int) (value ^ (value >>> 32));
    }

    static {
        Charset forName = Charset.forName("UTF-8");
        UTF_8 = forName;
        ISO_8859_1 = Charset.forName("ISO-8859-1");
        byte[] empty = new byte[0];
        EMPTY_BYTES = empty;
        EMPTY_BUFFER = ByteBuffer.wrap(empty);
        EMPTY_INPUT = ByteInput.newInstance(empty, 0, empty.length, false);
    }
}
