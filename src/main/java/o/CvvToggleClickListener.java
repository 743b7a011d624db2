/*
 * Toggles whether a CVV field shows or masks its digits. The current state is a string in the
 * static field setForceShowIcon, and the static fields setTitle and ActivityResultRegistry$1 hold
 * the toggle ImageView and the EditText; all are reached through classes returned by
 * ClassResolver. Each click reads the state and then switches the icon, tag, transformation method
 * and content description. It stores the tag text back as the new state, moves the cursor to the
 * end of the text, and passes the view and a localized message to a static read(View, String)
 * method. Every failure is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import common.ClassResolver;

@SuppressWarnings("rawtypes, unchecked")
public final class CvvToggleClickListener implements View.OnClickListener {
    /**
     * Used only to load the two announcement strings from the activity's resources.
     */
    final Activity activity;

    public CvvToggleClickListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        try {
            // Only the exact string "eyeclosed" selects the reveal branch. Any other value takes
            // the else branch and masks the field again. A null state makes equals throw
            // NullPointerException.
            if (((String)((Class) ClassResolver.resolve((char)(15617 - ((TypedValue.complexToFloat(0) > 0.0f) ? 1 : ((TypedValue.complexToFloat(0) == 0.0f) ? 0 : -1))), 151 + View.getDefaultSize(0, 0), View.combineMeasuredStates(0, 0) + 24)).getDeclaredField("setForceShowIcon").get(null)).equals("eyeclosed")) {
                ((ImageView)((Class) ClassResolver.resolve((char)(android.text.AndroidCharacter.getMirror('0') + 15569), 150 + ((AudioTrack.getMaxVolume() > 0.0f) ? 1 : ((AudioTrack.getMaxVolume() == 0.0f) ? 0 : -1)), -16777192 - Color.rgb(0, 0, 0))).getDeclaredField("setTitle").get(null)).setImageResource(ResourceIds.drawable.ic_eye_opened);
                ((ImageView)((Class) ClassResolver.resolve((char)(15616 + ((ViewConfiguration.getGlobalActionKeyTimeout() < 0L) ? -1 : ((ViewConfiguration.getGlobalActionKeyTimeout() == 0L) ? 0 : 1))), 151 - (ViewConfiguration.getJumpTapTimeout() >> 16), 24 - ((AudioTrack.getMinVolume() > 0.0f) ? 1 : ((AudioTrack.getMinVolume() == 0.0f) ? 0 : -1)))).getField("setTitle").get(null)).setTag((Object)"eyeopened");
                ((EditText)((Class) ClassResolver.resolve((char)(15617 + (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 151 + 1 + TextUtils.indexOf("", '0'), 24 - Gravity.getAbsoluteGravity(0, 0))).getField("ActivityResultRegistry$1").get(null)).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                // The new state is String.valueOf of the tag read back from the setTitle view.
                // When that is the view just tagged, "eyeopened" is stored, so the next click
                // fails the comparison and masks the field. A null tag would be stored as the text
                // "null".
                final String string = String.valueOf(((ImageView)((Class) ClassResolver.resolve((char)(15617 + View.resolveSize(0, 0)), 151 - (ViewConfiguration.getTapTimeout() >> 16), 24 - (ViewConfiguration.getLongPressTimeout() >> 16))).getField("setTitle").get(null)).getTag());
                ((Class) ClassResolver.resolve((char)(15617 - (ViewConfiguration.getPressedStateDuration() >> 16)), 151 - ((ExpandableListView.getPackedPositionForGroup(0) < 0L) ? -1 : ((ExpandableListView.getPackedPositionForGroup(0) == 0L) ? 0 : 1)), 23 - TextUtils.indexOf("", '0'))).getField("setForceShowIcon").set(null, string);
                ((EditText)((Class) ClassResolver.resolve((char)(15616 + ((SystemClock.elapsedRealtimeNanos() < 0L) ? -1 : ((SystemClock.elapsedRealtimeNanos() == 0L) ? 0 : 1))), 151 - TextUtils.getCapsMode("", 0, 0), View.MeasureSpec.getMode(0) + 24)).getField("ActivityResultRegistry$1").get(null)).setSelection(((EditText)((Class) ClassResolver.resolve((char)(15617 + Color.red(0)), 151 - View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0', 0, 0) + 25)).getField("ActivityResultRegistry$1").get(null)).length());
                ((ImageView)((Class) ClassResolver.resolve((char)(15617 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), 151 + (ViewConfiguration.getScrollBarSize() >> 8), 24 - TextUtils.indexOf("", "", 0, 0))).getField("setTitle").get(null)).setContentDescription((CharSequence)"Show CVV");
                // The view and the announcement are fetched before the call so that both can be
                // passed as the invoke arguments. The shown-state text comes from
                // cvv_toggle_shown.
                final Object toggleView = ((Class) ClassResolver.resolve((char)(15618 + TextUtils.indexOf("", '0', 0, 0)), 151 + (ViewConfiguration.getDoubleTapTimeout() >> 16), 24 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("setTitle").get(null);
                final String announcement = this.activity.getResources().getString(ResourceIds.string.cvv_toggle_shown);
                try {
                    // read is looked up by name with the parameter types View and String, and is
                    // invoked statically with a null receiver.
                    final long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve((char)(15617 + KeyEvent.keyCodeFromString("")), 152 + ExpandableListView.getPackedPositionChild(0L), 25 - ((threadTimeMillis < -1L) ? -1 : ((threadTimeMillis == -1L) ? 0 : 1)))).getMethod("read", View.class, String.class).invoke(null, toggleView, announcement);
                } catch (Throwable e) {
                    // Rethrow the exception raised by the invoked method itself
                    final Throwable cause = e.getCause();
                    // Method.invoke wraps anything read throws in InvocationTargetException, so
                    // throwing the cause brings back the original error. Lookup failures such as
                    // NoSuchMethodException have no cause and are rethrown as they are.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                ((ImageView)((Class) ClassResolver.resolve((char)(15617 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), 150 + ((SystemClock.elapsedRealtimeNanos() < 0L) ? -1 : ((SystemClock.elapsedRealtimeNanos() == 0L) ? 0 : 1)), 23 - ((ExpandableListView.getPackedPositionForChild(0, 0) < 0L) ? -1 : ((ExpandableListView.getPackedPositionForChild(0, 0) == 0L) ? 0 : 1)))).getField("setTitle").get(null)).setImageResource(ResourceIds.drawable.ic_eye_closed);
                ((ImageView)((Class) ClassResolver.resolve((char)(15617 - (Process.myPid() >> 22)), 151 + Color.green(0), 24 + TextUtils.getOffsetAfter("", 0))).getField("setTitle").get(null)).setTag((Object)"eyeclosed");
                // Mirrors the reveal branch. Once the view is tagged "eyeclosed", that text
                // becomes the stored state and the next click reveals the field again.
                final String string2 = String.valueOf(((ImageView)((Class) ClassResolver.resolve((char)(15617 + (ViewConfiguration.getScrollDefaultDelay() >> 16)), 151 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 24 + (ViewConfiguration.getFadingEdgeLength() >> 16))).getField("setTitle").get(null)).getTag());
                ((Class) ClassResolver.resolve((char)(15617 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 151 - TextUtils.getCapsMode("", 0, 0), 24 - Color.green(0))).getField("setForceShowIcon").set(null, string2);
                ((EditText)((Class) ClassResolver.resolve((char)(15617 + (Process.myPid() >> 22)), 150 + ((ViewConfiguration.getGlobalActionKeyTimeout() < 0L) ? -1 : ((ViewConfiguration.getGlobalActionKeyTimeout() == 0L) ? 0 : 1)), View.combineMeasuredStates(0, 0) + 24)).getField("ActivityResultRegistry$1").get(null)).setTransformationMethod(PasswordTransformationMethod.getInstance());
                ((EditText)((Class) ClassResolver.resolve((char)(TextUtils.indexOf("", "", 0, 0) + 15617), 151 + Color.argb(0, 0, 0, 0), 24 + (ViewConfiguration.getLongPressTimeout() >> 16))).getField("ActivityResultRegistry$1").get(null)).setSelection(((EditText)((Class) ClassResolver.resolve((char)(15617 - KeyEvent.keyCodeFromString("")), 152 + MotionEvent.axisFromString(""), 24 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("ActivityResultRegistry$1").get(null)).length());
                ((ImageView)((Class) ClassResolver.resolve((char)(15616 + ((SystemClock.elapsedRealtimeNanos() < 0L) ? -1 : ((SystemClock.elapsedRealtimeNanos() == 0L) ? 0 : 1))), 151 - ExpandableListView.getPackedPositionGroup(0L), 24 - Color.blue(0))).getField("setTitle").get(null)).setContentDescription((CharSequence)"Hide CVV");
                // Calling setSelection with the text's length() puts the cursor after the last
                // character, so typing continues at the end after the field switches to
                // PasswordTransformationMethod.
                final Object toggleView = ((Class) ClassResolver.resolve((char)(15618 - ((SystemClock.uptimeMillis() < 0L) ? -1 : ((SystemClock.uptimeMillis() == 0L) ? 0 : 1))), 152 - ((ViewConfiguration.getScrollFriction() > 0.0f) ? 1 : ((ViewConfiguration.getScrollFriction() == 0.0f) ? 0 : -1)), 24 + (ViewConfiguration.getJumpTapTimeout() >> 16))).getField("setTitle").get(null);
                // The hidden-state text comes from cvv_toggle_hidden, so screen readers hear a
                // different message for each direction.
                final String announcement = this.activity.getResources().getString(ResourceIds.string.cvv_toggle_hidden);
                try {
                    ((Class) ClassResolver.resolve((char)(15617 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), 150 + ((ViewConfiguration.getGlobalActionKeyTimeout() < 0L) ? -1 : ((ViewConfiguration.getGlobalActionKeyTimeout() == 0L) ? 0 : 1)), 25 - ((SystemClock.elapsedRealtimeNanos() < 0L) ? -1 : ((SystemClock.elapsedRealtimeNanos() == 0L) ? 0 : 1)))).getMethod("read", View.class, String.class).invoke(null, toggleView, announcement);
                } catch (Throwable e) {
                    final Throwable cause = e.getCause();
                    // Same unwrapping as the reveal branch: an error raised inside read comes out
                    // as its own type rather than as InvocationTargetException.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // The reflective lookups and the invoke calls throw checked exceptions. Routing them
            // through rethrowUnchecked lets onClick keep the interface's signature with no throws
            // clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
