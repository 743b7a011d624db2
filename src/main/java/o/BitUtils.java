/*
 * Integer helper that rounds a value up to a power of two.
 */
package o;

public final class BitUtils {

    public static int nextPowerOfTwo(int value) {
        // Example: 5 gives 4 with 29 leading zeros, so 1 << 3 = 8; 8 also gives 8.
        return 1 << (32 - Integer.numberOfLeadingZeros(value - 1));
    }

}
