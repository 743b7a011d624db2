/*
 * Subclass of HttpHeaderParser whose boolean hook returns the opposite of the Boolean it receives;
 * the constructor passes the base class a value read from an object built from the context and
 * listener.
 */
package o;

import android.content.Context;

public class NegatingHeaderParser
extends HttpHeaderParser {
    @Override
    boolean IconCompatParcelizer(Object object) {
        // A null argument fails with NullPointerException when invert unboxes it.
        return this.invert((Boolean)object);
    }

    public NegatingHeaderParser(Context context, ImageLoader$ImageListener listener) {
        super(getStatusCode.RemoteActionCompatParcelizer(context, listener).read());
    }

    @Override
    boolean MediaBrowserCompat$CustomActionResultReceiver(ImageLoader imageLoader) {
        return imageLoader.read.MediaBrowserCompat$SearchResultReceiver();
    }

    boolean invert(Boolean value) {
        return !value.booleanValue();
    }
}
