/*
 * Holds one row of cells as bytes of 0 or 1. appendBits fills it from the left, and expand widens
 * it by repeating each cell.
 */
package app;

final class ByteBlock {

  private final byte[] data;
  private int position;

  ByteBlock(int size) {
    this.data = new byte[size];
    this.position = 0;
  }

  private void setBit(int position, boolean bit) {
    this.data[position] = ((byte) (bit ? 1 : 0));
  }

  void appendBits(boolean bit, int length) {
    for (int index = 0; index < length; index++) {
      setBit(this.position++, bit);
    }
  }

  byte[] expand(int scale) {
    int length = this.data.length * scale;
    byte[] expanded = new byte[length];
    for (int index = 0; index < length; index++) {
      // With scale 3, output indices 0 to 2 all copy cell 0.
      expanded[index] = this.data[(index / scale)];
    }
    return expanded;
  }
}
