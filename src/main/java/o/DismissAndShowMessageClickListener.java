/*
 * On click, dismisses a dialog and forwards an activity, four ints and a string, all captured at
 * construction, to a static read method on a class returned by ClassResolver.resolve. Any failure
 * is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import common.ClassResolver;

public final class DismissAndShowMessageClickListener implements View.OnClickListener {
    final Dialog dialog;
    final int firstInt;
    final Activity activity;
    final int fourthInt;
    final int secondInt;
    final String text;
    final int thirdInt;

    /**
     * The arguments are stored as i to firstInt, i2 to secondInt, str to text, i3 to thirdInt and
     * i4 to fourthInt, and are passed on in that order.
     */
    public DismissAndShowMessageClickListener(Dialog dialog, Activity activity, int i, int i2, String str, int i3, int i4) {
        this.dialog = dialog;
        this.activity = activity;
        firstInt = i;
        secondInt = i2;
        text = str;
        thirdInt = i3;
        fourthInt = i4;
    }

    @Override
    public void onClick(View view) {
        try {
            dialog.dismiss();
            try {
                // The method is matched by its exact parameter list (Activity, int, int, String,
                // int, int), with Integer.TYPE standing for primitive int, so Integer-boxed
                // parameters would not match.
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15616);
                int index = 150 - MotionEvent.axisFromString("");
                float complexToFloat = TypedValue.complexToFloat(0);
                ((Class<?>) ClassResolver.resolve(c, index,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 24))
                        .getMethod("read", Activity.class, Integer.TYPE, Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE)
                        .invoke(null, activity, firstInt, secondInt, text, thirdInt, fourthInt);
            } catch (Throwable e) {
                // Unwrapping the cause rethrows the invoked method's own exception instead of the
                // reflection wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
