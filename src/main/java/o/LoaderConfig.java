package o;

import android.content.Context;

/**
 * What an image loader needs: a context and the image shown until (or instead of) a loaded one.
 */
public class LoaderConfig {
    final Context context;
    /**
     * A drawable resource id, shown until a loaded image arrives or instead of it.
     */
    final int defaultImage;

    public LoaderConfig(Context context, int defaultImage) {
        this.context = context;
        this.defaultImage = defaultImage;
    }
}
