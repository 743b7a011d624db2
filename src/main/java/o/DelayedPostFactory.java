/*
 * Factory that ignores its window argument and returns a new postOnAnimationDelayed built from the
 * stored delegate and flag. The no-argument form stores null and false.
 */
package o;

public class DelayedPostFactory implements getImportantForAccessibility {
    private final postInvalidateOnAnimation delegate;
    private final boolean delayed;

    public DelayedPostFactory(postInvalidateOnAnimation delegate, boolean delayed) {
        this.delegate = delegate;
        this.delayed = delayed;
    }

    public DelayedPostFactory() {
        this(null, false);
    }

    @Override
    public setImportantForAccessibility MediaBrowserCompat$CustomActionResultReceiver(getLocationInWindow window) {
        // A new object is made on every call, and all of them share the same delegate.
        return new postOnAnimationDelayed(this.delegate, this.delayed);
    }
}
