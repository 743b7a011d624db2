/*
 * Maps a pair of read integers to an error-correction level and a 3-bit mask by matching them
 * against a fixed pattern table. decode searches with the inputs as given, then again with both
 * XORed by 0x5412. The constructor splits the matched entry's 5-bit value into the two immutable
 * fields.
 */
package o;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

final class BitPattern {
  /**
   * Column 0 is compared against the inputs and column 1 is the value handed to the constructor.
   */
  private static final int[][] TABLE = new int[][] {
      { 21522, 0 },
      { 20773, 1 },
      { 24188, 2 },
      { 23371, 3 },
      { 17913, 4 },
      { 16590, 5 },
      { 20375, 6 },
      { 19104, 7 },
      { 30660, 8 },
      { 29427, 9 },
      { 32170, 10 },
      { 30877, 11 },
      { 26159, 12 },
      { 25368, 13 },
      { 27713, 14 },
      { 26998, 15 },
      { 5769, 16 },
      { 5054, 17 },
      { 7399, 18 },
      { 6608, 19 },
      { 1890, 20 },
      { 597, 21 },
      { 3340, 22 },
      { 2107, 23 },
      { 13663, 24 },
      { 12392, 25 },
      { 16177, 26 },
      { 14854, 27 },
      { 9396, 28 },
      { 8579, 29 },
      { 11994, 30 },
      { 11245, 31 }
    };

  private final ErrorCorrectionLevel errorLevel;

  private final byte mask;

  private BitPattern(int bits) {
    // Bits 3 and 4 pick the level and bits 0 to 2 the mask: value 13 (binary 01101) gives
    // forBits(1) and mask 5.
    this.errorLevel = ErrorCorrectionLevel.forBits(bits >> 3 & 0x3);
    this.mask = (byte)(bits & 0x7);
  }

  static int hammingDistance(int first, int second) {
    return Integer.bitCount(first ^ second);
  }

  /**
   * Returns null when neither the raw nor the XORed search finds an entry within 3 bits.
   */
  static BitPattern decode(int first, int second) {
    BitPattern bitPattern = findNearest(first, second);
    return (bitPattern == null) ? findNearest(first ^ 0x5412, second ^ 0x5412) : bitPattern;
  }

  // Returns the exact match, or the closest entry if it differs in at most 3 bits
  private static BitPattern findNearest(int first, int second) {
    int[][] table = TABLE;
    int bestDistance = Integer.MAX_VALUE;
    int bestValue = 0;
    for (int[] entry : table) {
      int pattern = entry[0];
      // An exact match on either input wins at once, ahead of any closer-looking entries.
      if (pattern == first || pattern == second) {
        return new BitPattern(entry[1]);
      }
      int distance = hammingDistance(first, pattern);
      // The strict comparison means ties keep the earlier table entry.
      if (distance < bestDistance) {
        bestValue = entry[1];
        bestDistance = distance;
      }
      if (first != second) {
        int secondDistance = hammingDistance(second, pattern);
        if (secondDistance < bestDistance) {
          bestValue = entry[1];
          bestDistance = secondDistance;
        }
      }
    }
    return (bestDistance <= 3) ? new BitPattern(bestValue) : null;
  }

  ErrorCorrectionLevel getErrorLevel() {
    return this.errorLevel;
  }

  byte getMask() {
    return this.mask;
  }

  @Override
  public int hashCode() {
    // The mask lies in 0 to 7, so shifting the ordinal by 3 keeps the two fields from overlapping,
    // consistent with equals.
    return this.errorLevel.ordinal() << 3 | this.mask;
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof BitPattern))
      return false; 
    BitPattern other = (BitPattern)object;
    return (this.errorLevel == other.errorLevel && this.mask == other.mask);
  }
}
