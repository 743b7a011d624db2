/*
 * Factory that ignores its window argument and returns a new getHandler wrapping a new
 * postOnAnimation.
 */
package o;

public class PostFactory implements getImportantForAccessibility {
    @Override
    public setImportantForAccessibility MediaBrowserCompat$CustomActionResultReceiver(getLocationInWindow window) {
        return new getHandler(new postOnAnimation());
    }
}
