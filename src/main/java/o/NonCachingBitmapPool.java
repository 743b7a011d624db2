package o;

import android.graphics.Bitmap;

/**
 * Pool that never caches: bitmaps put back are recycled at once, and every request allocates a new
 * bitmap.
 */
public class NonCachingBitmapPool implements keySet {
    @Override
    public void RemoteActionCompatParcelizer(Bitmap bitmap) {
        // The bitmap must not be used by its owner after it is handed back here.
        bitmap.recycle();
    }

    @Override
    public Bitmap read(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public Bitmap write(int width, int height, Bitmap.Config config) {
        // Both getters behave the same, since there is no reuse to tell apart.
        return read(width, height, config);
    }

    /**
     * Nothing is held, so there is nothing to clear or trim.
     */
    @Override
    public void IconCompatParcelizer() {
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(int level) {
    }
}
