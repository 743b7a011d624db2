/*
 * Handles a tab click in three steps. It passes the activity, the key tab_pref and the tag to a
 * static method IconCompatParcelizer(Context, String, String) on a class from ClassResolver. It
 * then gets a value for locations_tab from a static
 * MediaBrowserCompat$SearchResultReceiver(Context, String). Finally it starts StoreListActivity.
 * The steps run in that order, so if the first call throws, nothing is read and no activity
 * starts. Every error, including one raised inside an invoked method, leaves onClick unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

@SuppressWarnings("rawtypes, unchecked")
public final class TabNavigationClickListener implements View.OnClickListener {
    /**
     * Serves both as the Context argument for the reflective calls and as the component that
     * starts the next screen.
     */
    final Activity activity;
    /**
     * Passed unchanged as the third argument, next to tab_pref; it is whatever string the caller
     * supplied, including null.
     */
    final String tag;

    public TabNavigationClickListener(final Activity activity, final String tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public void onClick(final View v) {
        try {
            try {
                final double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class) ClassResolver.resolve((char)(15617 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), 151 - View.getDefaultSize(0, 0), 24 + ((quartSecDegrees > 0.0) ? 1 : ((quartSecDegrees == 0.0) ? 0 : -1)))).getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, activity, "tab_pref", tag);
            } catch (Throwable e) {
                // Rethrow the exception raised by the invoked method itself
                final Throwable cause = e.getCause();
                // InvocationTargetException carries the invoked method's own exception as its
                // cause. Lookup failures have no cause and propagate as they are.
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Declared outside the try so that the invoke result is still in scope for the
            // branches below.
            Object s;
            try {
                final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                final long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                s = ((Class) ClassResolver.resolve((char)(15616 + ((zoomControlsTimeout < 0L) ? -1 : ((zoomControlsTimeout == 0L) ? 0 : 1))), 150 + ((threadTimeMillis < -1L) ? -1 : ((threadTimeMillis == -1L) ? 0 : 1)), 24 + View.combineMeasuredStates(0, 0))).getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, activity, "locations_tab");
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (s == "2") {
                // Intent.FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance forward instead
                // of stacking a new one.
                activity.startActivity(new Intent(activity, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else if (s == "3") {
                activity.startActivity(new Intent(activity, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else {
                activity.startActivity(new Intent(activity, StoreListActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            }
        } catch (Throwable thrown) {
            // Checked reflective exceptions leave onClick through rethrowUnchecked unwrapped, so
            // the listener needs no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
