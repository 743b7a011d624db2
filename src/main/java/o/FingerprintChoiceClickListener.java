/*
 * On click, reads the checked state of a CheckBox stored in the static field RatingCompat of a
 * class returned by ClassResolver, and branches on that state. When it is checked, the activity
 * and the stored text go to the static IconCompatParcelizer of a resolved class. When it is
 * unchecked, RemoteActionCompatParcelizer receives the activity, the key "isEnableFingerPrint" and
 * false. Both calls are reflective, and their exceptions are rethrown after unwrapping.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import common.ClassResolver;

public final class FingerprintChoiceClickListener implements View.OnClickListener {
    final Activity activity;
    final String text;

    public FingerprintChoiceClickListener(Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        try {
            // get(null) reads a static field, so the CheckBox must already be stored there; a null
            // value makes isChecked throw NullPointerException.
            if (((CheckBox) ((Class) ClassResolver.resolve((char) (View.MeasureSpec.makeMeasureSpec(0,
                    0) + 15617), 150 - TextUtils.lastIndexOf("", '0', 0, 0), MotionEvent.axisFromString("") + 25))
                    .getField("RatingCompat").get(null)).isChecked()) {
                Activity activity = this.activity;
                String text = this.text;
                try {
                    // Array order must match the parameter order Activity, String used in the
                    // getMethod lookup below.
                    Object[] args = new Object[2];
                    args[1] = text;
                    args[0] = activity;
                    char resolverKey = (char) (15617 - (ViewConfiguration.getTapTimeout() >> 16));
                    int resolverOffset = 151 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve(resolverKey, resolverOffset,
                            25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("IconCompatParcelizer", Activity.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so callers see the callee's own exception;
                    // lookup failures have no cause and are rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Activity activity = this.activity;
                // Declared as Boolean to match the Boolean.class parameter type the method is
                // looked up with.
                Boolean enable = false;
                try {
                    Object[] args = new Object[3];
                    args[2] = enable;
                    args[1] = "isEnableFingerPrint";
                    args[0] = activity;
                    char resolverKey = (char) (15617 - (ViewConfiguration.getEdgeSlop() >> 16));
                    int resolverOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 151;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(resolverKey, resolverOffset,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 24))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            // Passes the original throwable on unchanged, whether checked or not.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
