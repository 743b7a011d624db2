/*
 * Collects rows of ByteBlock cells and renders them into a byte grid scaled in both directions.
 * Callers write each row by calling advance and then current. The first block written ends up as
 * the bottom row of the grid.
 */
package app;

public final class ByteBlockMatrix {

  private final ByteBlock[] blocks;
  private final int blockCols;
  private final int blockRows;
  private int currentIndex;

  ByteBlockMatrix(int blocks, int cols) {
    this.blocks = new ByteBlock[blocks];
    for (int index = 0, length = this.blocks.length; index < length; index++) {
      this.blocks[index] = new ByteBlock((cols + 4) * 17 + 1);
    }
    this.blockCols = (cols * 17);
    this.blockRows = blocks;
    // Starting at -1 means the first advance selects block 0, and calling current before any
    // advance throws.
    this.currentIndex = -1;
  }

  void advance() {
    this.currentIndex += 1;
  }

  ByteBlock current() {
    return this.blocks[this.currentIndex];
  }

  public byte[][] toMatrix(int xScale, int yScale) {
    byte[][] matrix = new byte[this.blockRows * yScale][this.blockCols * xScale];
    int rows = this.blockRows;
    rows *= yScale;
    for (int index = 0; index < rows; index++) {
      // With yScale 2, output rows 0 and 1 both come from block 0 and land at the last two rows.
      matrix[(rows - index - 1)] = this.blocks[(index / yScale)].expand(xScale);
    }
    return matrix;
  }
}
