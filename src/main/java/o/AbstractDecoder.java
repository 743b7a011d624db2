/*
 * Base for the bit decoders. Each instance keeps the BitInfo it was built with and a FieldDecoder
 * over that same BitInfo, and subclasses reach both through the getters. createDecoder inspects
 * bits and extracted values to pick the subclass, and callers then run decode on the result.
 */
package o;

public abstract class AbstractDecoder {

  private final BitInfo information;
  private final FieldDecoder fieldDecoder;

  AbstractDecoder(BitInfo information) {
    this.information = information;
    // Each decoder builds its own FieldDecoder over the BitInfo passed here, so field reads in
    // subclasses see exactly these bits.
    this.fieldDecoder = new FieldDecoder(information);
  }

  protected final BitInfo getInformation() {
    return information;
  }

  protected final FieldDecoder getFieldDecoder() {
    return fieldDecoder;
  }

  public abstract String decode() throws NotFoundException, FormatException;

  /**
   * Tests run in a fixed order and the first match wins. Bit 1 set gives the general decoder, and
   * bit 2 clear gives the raw one. After that, the values extracted at widths 4, 5 and 7 are
   * tried, and each wider read happens only when the narrower value did not match.
   */
  public static AbstractDecoder createDecoder(BitInfo infos) {
    if (infos.isBitSet(1)) {
      return new GeneralAppIdDecoder(infos);
    }

    if (!infos.isBitSet(2)) {
      return new RawDecoder(infos);
    }

    int decode4Bits = FieldDecoder.extractBits(infos, 1, 4);
    switch (decode4Bits) {
      case 4:
        return new Ai01PriceDecoder(infos);
      case 5:
        return new Ai01WeightDecoder(infos);
    }
    int decode5Bits = FieldDecoder.extractBits(infos, 1, 5);
    switch (decode5Bits) {
      case 12:
        return new Ai01DateDecoder(infos);
      case 13:
        return new DateAiDecoder(infos);
    }
    int decode7Bits = FieldDecoder.extractBits(infos, 1, 7);
    // Values 56 to 63 pair up. Even values use "310" and odd values use "320". Each pair shares
    // the second string, from "11" for 56 and 57 up to "17" for 62 and 63.
    switch (decode7Bits) {
      case 56:
        return new WeightAndDateDecoder(infos, "310", "11");
      case 57:
        return new WeightAndDateDecoder(infos, "320", "11");
      case 58:
        return new WeightAndDateDecoder(infos, "310", "13");
      case 59:
        return new WeightAndDateDecoder(infos, "320", "13");
      case 60:
        return new WeightAndDateDecoder(infos, "310", "15");
      case 61:
        return new WeightAndDateDecoder(infos, "320", "15");
      case 62:
        return new WeightAndDateDecoder(infos, "310", "17");
      case 63:
        return new WeightAndDateDecoder(infos, "320", "17");
    }

    // Any unmatched value ends in an unchecked exception that carries the BitInfo's string form.
    throw new IllegalStateException("unknown decoder: " + infos);
  }

}
