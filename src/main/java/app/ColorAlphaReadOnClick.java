/*
 * Handles a click by resolving a class through ClassResolver and calling that class's static
 * no-argument method "read" by reflection, with no receiver. Any failure leaves onClick as an
 * undeclared throwable, unwrapped to the method's own exception when one exists.
 */
package app;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

public final class ColorAlphaReadOnClick implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        try {
            try {
                ((Class) ClassResolver.resolve((char) (Color.alpha(0) + 15617),
                        151 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        24 - TextUtils.indexOf("", "")))
                        .getMethod("read").invoke(null);
            } catch (Throwable e) {
                // Report the failure of the invoked method rather than the reflection wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // Lookup failures such as NoSuchMethodException carry no cause, so they are
                // rethrown unchanged.
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable object escapes unchanged.
        throw (T) thrown;
    }
}
