/*
 * Keeps a region of a ZXing BitMatrix given by four ResultPoint corners, plus integer extents
 * derived from them. The main constructor accepts one pair of corners being absent and fills it in
 * at a grid edge, throwing NotFoundException only when both pairs are absent. union joins two
 * regions by taking the min pair from one and the max pair from the other, and expand returns a
 * copy with one pair moved along Y and clamped to the grid. Fields are final, so every change
 * builds a new Bounds through the main constructor, which recomputes the extents.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

final class Bounds {
    private final BitMatrix grid;
    private final ResultPoint maxColCell;
    private final ResultPoint maxRowCell;
    private final int maxRow;
    private final ResultPoint minColCell;
    private final int minRow;
    private final ResultPoint minRowCell;
    private final int maxCol;
    private final int minCol;

    Bounds(BitMatrix grid, ResultPoint minRowCell, ResultPoint minColCell, ResultPoint maxRowCell, ResultPoint maxColCell) throws NotFoundException {
        // A pair counts as missing when either of its two points is null, even if the other is
        // present.
        boolean firstPairMissing = minRowCell == null || minColCell == null;
        boolean secondPairMissing = maxRowCell == null || maxColCell == null;
        if (firstPairMissing && secondPairMissing) {
            throw NotFoundException.getNotFoundInstance();
        }
        // A missing pair of cells is placed on the grid edge opposite the known pair.
        if (firstPairMissing) {
            // Only the first coordinate is chosen here: 0 here, grid.getWidth() - 1
            // below. The second coordinate is copied from the matching known cell.
            minRowCell = new ResultPoint(0.0f, maxRowCell.getY());
            minColCell = new ResultPoint(0.0f, maxColCell.getY());
        } else if (secondPairMissing) {
            maxRowCell = new ResultPoint(grid.getWidth() - 1, minRowCell.getY());
            maxColCell = new ResultPoint(grid.getWidth() - 1, minColCell.getY());
        }
        this.grid = grid;
        this.minRowCell = minRowCell;
        this.minColCell = minColCell;
        this.maxRowCell = maxRowCell;
        this.maxColCell = maxColCell;
        // minRow and maxRow come from X coordinates and minCol and maxCol from Y coordinates,
        // truncated by the int cast: X values 3.7 and 5.2 give minRow 3.
        this.minRow = (int) Math.min(minRowCell.getX(), minColCell.getX());
        this.maxRow = (int) Math.max(maxRowCell.getX(), maxColCell.getX());
        // minCol compares the two row cells and maxCol the two col cells, so each Y extent is
        // taken over a different pair of points.
        this.minCol = (int) Math.min(minRowCell.getY(), maxRowCell.getY());
        this.maxCol = (int) Math.max(minColCell.getY(), maxColCell.getY());
    }

    /**
     * Copies the stored values without recomputing them, sharing the same grid and ResultPoint
     * objects.
     */
    Bounds(Bounds bounds) {
        this.grid = bounds.grid;
        this.minRowCell = bounds.getMinRowCell();
        this.minColCell = bounds.getMinColCell();
        this.maxRowCell = bounds.getMaxRowCell();
        this.maxColCell = bounds.getMaxColCell();
        this.minRow = bounds.getMinRow();
        this.maxRow = bounds.getMaxRow();
        this.minCol = bounds.getMinCol();
        this.maxCol = bounds.getMaxCol();
    }

    /**
     * Either argument may be null, and then the other is returned as it is, so two nulls give
     * null. Otherwise the result uses the first region's grid and min cells with the second
     * region's max cells, and its extents are recomputed from those four.
     */
    static Bounds union(Bounds bounds, Bounds other) throws NotFoundException {
        if (bounds == null) {
            return other;
        }
        if (other == null) {
            return bounds;
        }
        return new Bounds(bounds.grid, bounds.minRowCell, bounds.minColCell, other.maxRowCell, other.maxColCell);
    }

    /**
     * startExtent moves a row cell toward lower Y and endExtent moves a col cell toward higher Y;
     * useMinCells picks the min cells, otherwise the max cells. An extent of zero or less leaves
     * its cell unchanged, and X is never altered.
     */
    Bounds expand(int startExtent, int endExtent, boolean useMinCells) throws NotFoundException {
        ResultPoint newMinRowCell = this.minRowCell;
        ResultPoint newMinColCell = this.minColCell;
        ResultPoint newMaxRowCell = this.maxRowCell;
        ResultPoint newMaxColCell = this.maxColCell;
        if (startExtent > 0) {
            ResultPoint source = useMinCells ? newMinRowCell : newMaxRowCell;
            int newCol = ((int) source.getY()) - startExtent;
            // Clamped at the first index: Y of 3 with startExtent 5 gives -2, stored as 0.
            if (newCol < 0) {
                newCol = 0;
            }
            ResultPoint shifted = new ResultPoint(source.getX(), newCol);
            if (useMinCells) {
                newMinRowCell = shifted;
            } else {
                newMaxRowCell = shifted;
            }
        }
        if (endExtent > 0) {
            ResultPoint source = useMinCells ? this.minColCell : newMaxColCell;
            int newCol = ((int) source.getY()) + endExtent;
            // Clamped to the last index below grid.getHeight(): with getHeight() at 20, 17 + 5 gives 19.
            if (newCol >= this.grid.getHeight()) {
                newCol = this.grid.getHeight() - 1;
            }
            ResultPoint shifted = new ResultPoint(source.getX(), newCol);
            if (useMinCells) {
                newMinColCell = shifted;
            } else {
                newMaxColCell = shifted;
            }
        }
        // Going through the main constructor recomputes minCol and maxCol from the moved cells.
        return new Bounds(this.grid, newMinRowCell, newMinColCell, newMaxRowCell, newMaxColCell);
    }

    int getMinRow() {
        return this.minRow;
    }

    int getMaxRow() {
        return this.maxRow;
    }

    int getMinCol() {
        return this.minCol;
    }

    int getMaxCol() {
        return this.maxCol;
    }

    ResultPoint getMinRowCell() {
        return this.minRowCell;
    }

    ResultPoint getMaxRowCell() {
        return this.maxRowCell;
    }

    ResultPoint getMinColCell() {
        return this.minColCell;
    }

    ResultPoint getMaxColCell() {
        return this.maxColCell;
    }
}
