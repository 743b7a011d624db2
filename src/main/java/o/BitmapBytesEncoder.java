package o;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapBytesEncoder implements getGooglePlayServicesAvailabilityRecoveryIntent<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    /**
     * Defaults to JPEG at quality 100.
     */
    public BitmapBytesEncoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesEncoder(Bitmap.CompressFormat compressFormat, int quality) {
        this.format = compressFormat;
        this.quality = quality;
    }

    @Override // o.getGooglePlayServicesAvailabilityRecoveryIntent
    public validateParameters<byte[]> read(validateParameters<Bitmap> resource, isDone options) {
        Bitmap bitmap = resource.read();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(this.format, this.quality, byteArrayOutputStream);
        // Runs only after compress has written every byte to the stream, so this method no longer
        // touches the bitmap.
        resource.MediaBrowserCompat$SearchResultReceiver();
        return new getInfo(byteArrayOutputStream.toByteArray());
    }
}
