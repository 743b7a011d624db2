/*
 * When run, reads a static field "MediaBrowserCompat$SearchResultReceiver" from a resolved class
 * and discards the value. It then loads the image at url into imageView through a Glide chain of
 * NetworkImageView calls that is driven by size. Any failure is rethrown unchecked.
 */
package app;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import o.NetworkImageView;
import androidx.core.content.ContextCompat;
import common.ClassResolver;

public final class LoadImageRunnable implements Runnable {
    final ImageView imageView;
    final Context context;
    final String url;
    final int size;

    public LoadImageRunnable(ImageView imageView, Context context, String url, int size) {
        this.imageView = imageView;
        this.context = context;
        this.url = url;
        this.size = size;
    }

    @Override
    public void run() {
        try {
            ((Class) ClassResolver.resolve((char) (15617 - View.getDefaultSize(0, 0)),
                    151 - Drawable.resolveOpacity(0, 0),
                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 24))
                    .getField("MediaBrowserCompat$SearchResultReceiver").get(null);
            int height = imageView.getLayoutParams().height;
            ((NetworkImageView) ((NetworkImageView) ((NetworkImageView) ((NetworkImageView) ((NetworkImageView) Glide.with(context)
                    .load(url)
                    .read(size)).MediaBrowserCompat$CustomActionResultReceiver()).write())
                    .read(ImageRequestOptions.DEFAULT))
                    .write(ContextCompat.getDrawable(context, size))).IconCompatParcelizer(imageView);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable from run without declaring it.
        throw (T) thrown;
    }
}
