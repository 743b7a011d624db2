package o;

public final class DoubleBits {
  // Joins the two bit blocks and scales the result by 2^-53
  public static final double makeDouble(int upperBits, int lowerBits) {
    // 9007199254740992 is 2^53. The result lies in [0, 1) only when upperBits is below 2^26 and
    // lowerBits below 2^27. For example, (2^25, 0) gives 0.5.
    return (double)(((long) upperBits << 27) + lowerBits) / 9007199254740992L;
  }
}
