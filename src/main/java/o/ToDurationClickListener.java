/*
 * Opens DurationActivity from MainActivity, but only after a reflectively resolved method approves
 * it. onClick reads a boolean and two strings from resources, decodes the second string when it
 * carries a marker prefix, and passes all three with the activity to the check. On approval it
 * calls a second reflective method with the application context and "dash_index", then starts the
 * activity with reorder-to-front.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;
import common.ClassResolver;

// Click listener that opens the duration screen after a reflective check
class ToDurationClickListener implements View.OnClickListener {

    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Every byte produced by decode is XORed with this value.
     */
    private static byte xorKey = 18;
    final MainActivity outer;

    ToDurationClickListener(MainActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        try {
            int step = flowCounter + 75;
            flowState = step % 128;
            int parity = step % 2;
            MainActivity activity = outer;
            // Resource flag passed as the third argument to the check.
            boolean enabled = activity.getResources().getBoolean(ResourceIds.RemoteActionCompatParcelizer.setStackedBackground);
            String label = outer.getResources()
                    .getString(ResourceIds.ExtraBinderRequestResultReceiver.removeRequestFinishedListener);
            String key = outer.getResources().getString(ResourceIds.ExtraBinderRequestResultReceiver.apply);
            // Values with this prefix are stored encoded
            if ((key.startsWith("'(+,") ? 78 : 42) != 42) {
                int nextStep = flowCounter + 79;
                flowState = nextStep % 128;
                if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
                    // Interning makes equal decoded strings share one instance.
                    key = decode(key.substring(4)).intern();
                } else {
                    key = decode(key.substring(4)).intern();
                    try {
                        ((ToDurationClickListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            boolean granted;
            try {
                // Slots follow the lookup signature (Activity, boolean, boolean, String, String);
                // the first boolean is always true here.
                Object[] args = new Object[5];
                args[4] = key;
                args[3] = label;
                args[2] = enabled;
                args[1] = true;
                args[0] = activity;
                char classKey = (char) (15616 - TextUtils.indexOf("", '0', 0));
                int classOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 151;
                long uptimeMillis = android.os.SystemClock.uptimeMillis();
                granted = (Boolean) ((Class) ClassResolver.resolve(classKey,
                        classOffset, 25 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                        .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class, String.class,
                        String.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the check's own exception propagates; when
                // there is no cause, the original is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Nothing happens on the click when the check returns false.
            if (granted) {
                Context applicationContext = outer.getApplicationContext();
                try {
                    // Slots match (Context, String, String); the last argument is always null.
                    Object[] args = new Object[3];
                    args[2] = null;
                    args[1] = "dash_index";
                    args[0] = applicationContext;
                    char classKey = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 15617);
                    int classOffset = 151 - View.MeasureSpec.getSize(0);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class) ClassResolver.resolve(classKey, classOffset,
                            24 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Intent intent = new Intent(outer, DurationActivity.class);
                // setFlags replaces any existing flags, leaving reorder-to-front as the only one.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                outer.startActivity(intent);
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions from the reflective calls escape onClick, which declares
            // none.
            throw rethrow(undeclared);
        }
    }

    // Base64-decodes the value, then reverses and XOR-masks its bytes
    private String decode(String s) {
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException.
        byte[] decoded = Base64.decode(s, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Reads from the end, so bytes {a, b, c} become {c^18, b^18, a^18}: the order is
            // reversed and each byte is masked.
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        // The masked bytes are read as UTF-8; invalid sequences become replacement characters.
        return new String(result, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable passes the compiler; callers write
        // "throw rethrow(e)" so their branch ends.
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
