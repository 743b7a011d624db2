/*
 * Appends an amount field. appendAmount decodes one numeric code through the shared FieldDecoder.
 * Subclasses map that code to a unit text and to an amount, and the amount is written zero-padded.
 */
package o;

abstract class AbstractAmountDecoder extends AbstractGtinDecoder {

  AbstractAmountDecoder(BitInfo information) {
    super(information);
  }

  final void appendAmount(StringBuilder buf, int firstBit, int fieldSize) {
    int unitCode = getFieldDecoder().decodeNumeric(firstBit, fieldSize);
    appendUnit(buf, unitCode);
    int unitAmount = getUnitAmount(unitCode);
    // Pads to six digits when the amount is below 1,000,000. For 42, the tests at 100000, 10000,
    // 1000 and 100 give 0 and the test at 10 gives 4, so four zeros are added and the result is
    // "000042". Larger amounts get no padding.
    for (int a = 0, d = 100000; a < 5; a ++, d /= 10) {
      if (unitAmount / d == 0) {
        buf.append('0');
      }
    }
    buf.append(unitAmount);
  }
	
	protected abstract int getUnitAmount(int unitCode);
	
	protected abstract void appendUnit(StringBuilder buf, int unitCode);
	
}
