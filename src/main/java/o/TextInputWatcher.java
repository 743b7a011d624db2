/*
 * Reacts to each text change by making three reflective static calls in order and handing the
 * final string to the activity. RemoteActionCompatParcelizer receives the new text, the activity
 * and the image view. Its result goes to MediaBrowserCompat$CustomActionResultReceiver. A
 * no-argument RemoteActionCompatParcelizer then supplies a String, which
 * TextInputHost.onTextResult receives. A step runs only after the previous one succeeds, and
 * exceptions are rethrown after unwrapping. The before and after callbacks do nothing.
 */
package o;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import common.ClassResolver;

public final class TextInputWatcher implements TextWatcher {
    final Activity activity;
    final ImageView imageView;

    public TextInputWatcher(Activity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            Activity activity = this.activity;
            ImageView imageView = this.imageView;
            // Typed as Object because invoke returns Object. The next lookup expects a String
            // parameter, so a non-String result makes that invoke throw IllegalArgumentException.
            Object result;
            try {
                Object[] args = new Object[3];
                args[2] = imageView;
                args[1] = activity;
                // charSequence holds the full current text, not only the range described by start,
                // before and count.
                args[0] = charSequence;
                result = ((Class) ClassResolver.resolve((char) (View.MeasureSpec.makeMeasureSpec(0,
                        0) + 15617), 151 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        24 - (android.os.Process.myPid() >> 22)))
                        .getMethod("RemoteActionCompatParcelizer", CharSequence.class, Activity.class, ImageView.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException to surface the callee's own exception; lookup
                // failures without a cause are rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                Object[] args = {result};
                char resolverKey = (char) (15617 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                int resolverOffset = KeyEvent.getDeadChar(0, 0) + 151;
                // getDeclaredMethod below finds methods declared on the resolved class itself,
                // including non-public ones, but not inherited ones.
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                ((Class) ClassResolver.resolve(resolverKey, resolverOffset,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 23))
                        .getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The hosting activity must implement TextInputHost, or this cast throws
            // ClassCastException on every text change.
            TextInputHost host = (TextInputHost) this.activity;
            String text;
            try {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                float complexToFloat = TypedValue.complexToFloat(0);
                // A null parameter-type array and a null argument array select and call a method
                // with no parameters.
                text = (String) ((Class) ClassResolver.resolve((char) (15618
                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 151,
                        (android.os.Process.myTid() >> 22) + 24))
                        .getDeclaredMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached only after all three reflective steps succeed.
            host.onTextResult(text);
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
