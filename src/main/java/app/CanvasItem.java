package app;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Something drawn onto a canvas at a position, angle and visibility, with its own size
 * (BitmapItem draws a bitmap).
 */
public abstract class CanvasItem {
    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Position, angle and visibility arrive with each draw call rather than being stored in the
     * item.
     */
    protected abstract void drawItem(Canvas canvas, Matrix matrix, Paint paint, float left, float top, float angle, float visibility);
}
