/*
 * Draws a bitmap as a canvas item that is rotated about its own center and then placed at a given
 * position. The pivot is fixed from the bitmap's size when the item is built, and the reported
 * width and height come straight from the bitmap.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

public class BitmapItem extends CanvasItem {

    private final Bitmap bitmap;

    /**
     * Pivot is the bitmap's center in its own coordinates, e.g. (50, 25) for a 100x50 bitmap.
     */
    private final float pivotX;
    private final float pivotY;


    public BitmapItem(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.pivotX = bitmap.getWidth()/2f;
        this.pivotY = bitmap.getHeight()/2f;
    }

    @Override
    public int getWidth() {
        return bitmap.getWidth();
    }

    @Override
    public int getHeight() {
        return bitmap.getHeight();
    }

    @Override
    protected void drawItem(Canvas canvas, Matrix matrix, Paint paint, float left, float top, float angle, float visibility) {
        // Pre-concatenation means points are rotated about the pivot first and then shifted to
        // (left, top), before any transform already in the matrix.
        matrix.preTranslate(left, top);
        matrix.preRotate(angle, this.pivotX, this.pivotY);

        canvas.drawBitmap(this.bitmap, matrix, paint);
    }
}
