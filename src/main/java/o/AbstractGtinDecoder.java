/*
 * Writes a "(01)" element. appendGtinHeader emits the prefix and a leading 9 and records where the
 * digits start. appendDigits adds four zero-padded numeric groups, then appendCheckDigit appends a
 * digit computed over the thirteen characters from the recorded index.
 */
package o;

abstract class AbstractGtinDecoder extends AbstractDecoder {

  AbstractGtinDecoder(BitInfo information) {
    super(information);
  }

  final void appendGtinHeader(StringBuilder buf, int firstBit) {
    buf.append("(01)");
    int index = buf.length();
    buf.append('9');
    
    appendDigits(buf, firstBit, index);
  }

  final void appendDigits(StringBuilder buf, int firstBit, int index) {
    for (int i = 0; i < 4; i++) {
      // Each 10-bit field is padded to three digits. Values below 1000 therefore give 12 digits,
      // which together with the leading digit fill the 13 that the check sum reads.
      int currentAIdigit = getFieldDecoder().decodeNumeric(firstBit + 10 * i, 10);
      if (currentAIdigit / 100 == 0) {
        buf.append('0');
      }

      if (currentAIdigit / 10 == 0) {
        buf.append('0');
      }

      buf.append(currentAIdigit);
    }

    appendCheckDigit(buf, index);
  }

  private static void appendCheckDigit(StringBuilder buf, int index) {
    int v = 0;
    for (int i = 0; i < 13; i++) {
      int digit = buf.charAt(i + index) - '0';
      // Even offsets from index, starting with the first digit, are weighted 3, and odd offsets
      // are weighted 1.
      if ((i & 0x01) == 0) {
        digit *= 3;
      }
      v += digit;
    }

    // Example: a 9 followed by twelve zeros sums to 9 × 3 = 27, and 27 % 10 = 7, so the check
    // digit is 10 − 7 = 3. A sum ending in 0 yields 0.
    v %= 10;
    if (v == 0) {
      v = 10;
    }
    v = 10 - v;
    if (v == 10) {
      v = 0;
    }

    buf.append(v);
  }
	
}
