package o;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a photo upright: the web page screen rotates a camera picture by the degrees its EXIF
 * orientation gives.
 */
public final class BitmapRotator {
    private BitmapRotator() {
    }

    public static Bitmap rotate(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // The true flag filters the rotated pixels; with 0 degrees, createBitmap may return the
        // source bitmap itself.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
