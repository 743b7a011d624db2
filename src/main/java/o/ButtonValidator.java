/*
 * Checks that the configured URL for the fourth button is usable, reporting each problem by a
 * static write call with the activity, a message and true, then returning false; otherwise it
 * returns true. An empty URL fails at once, and when the SSO resource flag is on the URL must also
 * contain "$OAUTH" or "$PCN".
 */
package o;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import common.ClassResolver;

public class ButtonValidator {

    private Activity activity;

    public ButtonValidator(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns a boxed Boolean; for example an SSO-enabled URL containing "$PCN" but not "$OAUTH"
     * passes, since one of the two placeholders is enough.
     */
    public Boolean validate() {
        try {
            String strFourthButtonURL = activity.getString(ResourceIds.string.fourth_button_url);
            boolean valid;

            if ((strFourthButtonURL != null) && (strFourthButtonURL.length() == 0)) {

                // the message is shown through a reflectively resolved class
                try {
                    char c = (char) (15617 - View.getDefaultSize(0, 0));
                    int length = 151 - (ViewConfiguration.getTouchSlop() >> 8);
                    long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                    ((Class) ClassResolver.resolve(c, length,
                            25 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("write", Activity.class, String.class, boolean.class)
                            .invoke(null, activity, "Fourth Button URL is Missing", true);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown inside write as the cause of its own
                    // exception, so the cause is rethrown to surface the original error; a
                    // throwable without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                valid = false;

            } else {

                if (activity.getResources().getBoolean(ResourceIds.bool.fourth_button_sso_enabled)) {
                    // indexOf returns -1 when the text is absent, so this branch runs only when
                    // neither placeholder appears anywhere in the URL.
                    if (strFourthButtonURL.indexOf("$OAUTH") == -1 && strFourthButtonURL.indexOf("$PCN") == -1) {
                        try {
                            ((Class) ClassResolver.resolve((char) (android.os.Process.getGidForName("") + 15618),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 151,
                                    Gravity.getAbsoluteGravity(0, 0) + 24))
                                    .getMethod("write", Activity.class, String.class, boolean.class)
                                    .invoke(null, activity, "Fourth Button is enabled for SSO configuration but Arguments are missing in URL", true);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        valid = false;
                    }else {
                        valid = true;
                    }
                } else {
                    valid = true;
                }
            }
            return valid;
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves validate through rethrow instead of being
            // turned into false.
            throw rethrow(throwable);
        }
    }

    /**
     * Relies on erased generics: the unchecked cast to T lets a checked throwable be thrown
     * without a throws clause, and the RuntimeException return type only lets callers write throw
     * rethrow(...); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
