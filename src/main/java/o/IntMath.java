package o;

/**
 * Integer arithmetic that clamps instead of overflowing.
 */
final class IntMath {
    private IntMath() {
    }

    /**
     * a * b, or Integer.MAX_VALUE / MIN_VALUE where the product does not fit in an int.
     */
    static int saturatedMultiply(int a, int b) {
        // Widening to long before multiplying keeps the exact product. 65536 * 65536 is 4294967296
        // as a long, which clamps to MAX_VALUE; as ints it would wrap to 0.
        long product = (long) a * b;
        if (product > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (product < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) product;
    }
}
