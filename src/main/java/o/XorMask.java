package o;

public class XorMask {
    // XORs every byte whose position bit is set in the mask with the key.
    public static void apply(byte[] byteArray, byte key, long mask) {
        for (int i = 0; i < byteArray.length; i++) {
            // A Java long shift uses only the low six bits of i, so byte 64 is tested against bit
            // 0 again.
            if ((1L << i & mask) != 0L) {
                byteArray[i] ^= key;
            }
        }
    }
}
