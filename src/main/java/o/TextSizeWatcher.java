/*
 * On each text change, passes the stored int value to up to three views through reflective static
 * calls on classes from ClassResolver. The TextView goes to
 * MediaBrowserCompat$CustomActionResultReceiver, the CustomWidget to IconCompatParcelizer and the
 * Button to RemoteActionCompatParcelizer, in that order. A null view skips its own call, so any
 * subset may be supplied. The typed text is never read; only the change event matters. If one call
 * throws, the calls after it are skipped.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.TextView;
import common.ClassResolver;

public final class TextSizeWatcher implements TextWatcher {
    final Button button;
    final CustomWidget dialog;
    final TextView textView;
    /**
     * Fixed at construction and given unchanged to every target view.
     */
    final int value;

    public TextSizeWatcher(TextView textView, int value, CustomWidget dialog, Button button) {
        this.textView = textView;
        this.value = value;
        this.dialog = dialog;
        this.button = button;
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
            TextView textView = this.textView;
            if (textView != null) {
                int value = this.value;
                try {
                    Object[] args = new Object[2];
                    // Boxed to Integer in the Object array; invoke unboxes it to match the
                    // int.class parameter.
                    args[1] = value;
                    args[0] = textView;
                    ((Class) ClassResolver.resolve((char) (15616
                            - ImageFormat.getBitsPerPixel(0)), (ViewConfiguration.getLongPressTimeout() >> 16) + 151,
                            24 - (android.os.Process.myTid() >> 22)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", TextView.class, int.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException to rethrow the callee's own exception;
                    // lookup failures without a cause are rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            CustomWidget dialog = this.dialog;
            // Checked separately from the TextView step; a null widget skips only this call.
            if (dialog != null) {
                int value = this.value;
                try {
                    Object[] args = new Object[2];
                    args[1] = value;
                    args[0] = dialog;
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((Class) ClassResolver.resolve((char) ((elapsedRealtimeNanos
                            < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 15616),
                            151 - TextUtils.getOffsetAfter("", 0), 24 - Color.blue(0)))
                            .getMethod("IconCompatParcelizer", CustomWidget.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            Button button = this.button;
            // A null button skips only this last call.
            if (button != null) {
                int value = this.value;
                try {
                    Object[] args = new Object[2];
                    args[1] = value;
                    args[0] = button;
                    ((Class) ClassResolver.resolve((char) (15617
                            - (KeyEvent.getMaxKeyCode() >> 16)), 151 - TextUtils.getCapsMode("", 0, 0),
                            24 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("RemoteActionCompatParcelizer", Button.class, int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
