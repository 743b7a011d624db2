/*
 * Handles a click by resolving a class through ClassResolver and invoking its public static
 * no-argument method "read". Any failure escapes onClick unchecked, unwrapped to the exception
 * that "read" threw when there is one.
 */
package app;

import android.os.Process;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

public final class ScrollBarFadeReadOnClick implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        try {
            try {
                ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15617),
                        Process.getGidForName("") + 152,
                        TextUtils.lastIndexOf("", '0', 0, 0) + 25))
                        .getMethod("read").invoke(null);
            } catch (Throwable e) {
                // Report the failure of the invoked method rather than the reflection wrapper
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // A lookup failure such as NoSuchMethodException has no cause, so it is rethrown
                // as it is.
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable object is thrown without a throws clause.
        throw (T) thrown;
    }
}
