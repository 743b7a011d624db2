/*
 * Holds a value and a bit count, both cut to short, linked after a previous node. It hands both to
 * the target's MediaBrowserCompat$CustomActionResultReceiver and prints them as fixed-width
 * binary.
 */
package o;

final class BitRange extends onSubscribe {
   private final short bits;
   private final short value;

   BitRange(onSubscribe previous, int value, int bitCount) {
      super(previous);
      this.value = (short)value;
      this.bits = (short)bitCount;
   }

   @Override
   void MediaBrowserCompat$CustomActionResultReceiver(removeInner target, byte[] text) {
      target.MediaBrowserCompat$CustomActionResultReceiver(this.value, this.bits);
   }

   @Override
   public String toString() {
      // Sets a marker bit above the value so leading zeros survive, then drops it
      int marker = 1 << this.bits;
      int value = this.value;
      int bits = this.bits;
      // With bits 3 and value 5, this is 8 | (7 & 5) | 8, which is 13 (binary 1101). Dropping the
      // first digit gives <101>. Value bits at or above the count are masked away.
      return "<" + Integer.toBinaryString(1 << this.bits | marker - 1 & value | 1 << bits).substring(1) + ">";
   }
}
