/*
 * Click handler that opens the app's store page. It builds a market details URL from
 * RateDialog.packageName and turns it into a Uri through a static one-String method looked up by
 * reflection. The class and method names for that lookup are produced by decodeString from the
 * ENCODED table. The ACTION_VIEW intent starts only when some activity can handle it; otherwise a
 * toast is shown.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

final class PlayStoreListener implements View.OnClickListener {
    final Context context;
    public static final byte[] ENCODED = {62, 65, 57, -110, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67, -42, -32, 6, 12, -20, -4, 11};
    public static final int index = 12;

    PlayStoreListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent FirstIntent = new Intent(Intent.ACTION_VIEW);
            // RateDialog.show sets packageName before it attaches this listener, so the field is
            // filled by the time a click arrives.
            String url = "market://details?id=" + RateDialog.packageName;
            Uri uri;
            try {
                Object[] args = {url};
                // The seeds for decodeString are taken from ENCODED and index; the same table then
                // drives the decoding itself.
                byte classKey = (byte) (ENCODED[7] - 1);
                Class<?> targetClass = Class.forName(decodeString(classKey, (byte) -classKey,
                        (byte) ENCODED[7]));
                byte methodKey = (byte) (index + 1);
                byte lengthKey = (byte) ENCODED[7];
                uri = (Uri) targetClass.getMethod(decodeString(methodKey, lengthKey, (byte) (lengthKey + 1)), String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            FirstIntent.setData(uri);
            // Checking resolveActivity first avoids the exception startActivity would throw when
            // no handler exists.
            if (FirstIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(FirstIntent);
            } else {
                Toast.makeText(context, "Play store is not enabled.", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces 15 - lengthSeed*10 bytes. The first byte is 112 - valueSeed*15. Each next byte is
     * the previous value minus the next ENCODED entry minus 3. Reading starts at index
     * offsetSeed+5, and the bytes become chars with a zero high byte. Every index it reads must
     * lie inside ENCODED's 22 entries.
     */
    private static String decodeString(short offsetSeed, int valueSeed, byte lengthSeed) {
        int value = 112 - valueSeed * 15;
        int length = 15 - lengthSeed * 10;
        int cursor = offsetSeed + 4;
        byte[] data = ENCODED;
        byte[] result = new byte[length];
        int last = length - 1;
        int pos;
        if (data == null) {
            value = last + -value - 3;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            cursor++;
            if (pos == last) {
                return new String(result, 0);
            }
            pos++;
            value = value + -data[cursor] - 3;
        }
    }

    /**
     * Rethrows any throwable unchanged, with no checked-exception declaration, as the other
     * rethrow helpers do.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
