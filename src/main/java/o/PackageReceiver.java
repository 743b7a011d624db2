/*
 * Listens for broadcasts and, when the data Uri of one yields the Google Play services package
 * name, notifies the GmsPackageListener and unregisters itself. The value is read by reflection:
 * decode builds a class name and a method name from the ENCODED bytes, and onReceive invokes that
 * no-argument method on the Uri. setContext must be given the Context the receiver was registered
 * on, because unregister uses it to detach.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class PackageReceiver extends BroadcastReceiver {
    public PackageReceiver(GmsPackageListener state) {
        storageState = state;
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    private final GmsPackageListener storageState;

    private Context context;

    /**
     * Synchronized and clears context afterwards, so a second call, or a call before setContext,
     * does nothing.
     */
    public final void unregister() {
        synchronized (this) {
            if (context != null)
                context.unregisterReceiver(this);
            context = null;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            Uri data = intent.getData();
            Object value = null;
            if (data != null) {
                try {
                    // The same two ENCODED bytes parameterize both decode calls, swapping roles
                    // between the class name and the method name.
                    byte first = (byte) ENCODED[7];
                    byte second = (byte) ENCODED[18];
                    Class<?> targetClass = Class.forName(decode(first, second, (byte) second));
                    byte third = (byte) ENCODED[18];
                    byte fourth = (byte) ENCODED[7];
                    value = targetClass.getMethod(decode(third, fourth, (byte) fourth), null).invoke(data, null);
                } catch (Throwable cause) {
                    // A failure inside the invoked method is wrapped by reflection, so the
                    // underlying cause is thrown when present, otherwise the throwable itself.
                    Throwable t = cause.getCause();
                    if (t != null)
                        throw t;
                    throw cause;
                }
            }
            // A null or non-matching result, including an intent with no data, leaves the listener
            // un-notified.
            if ("com.google.android.gms".equals(value)) {
                storageState.onGmsPackageChanged();
                // Unregistering after the first match means the listener fires at most once per
                // registration.
                unregister();
            }
        } catch (Throwable thrown) {
            // Passes any throwable out unchanged, checked or not, without declaring it.
            throw rethrow(thrown);
        }
    }

    // builds a string from ENCODED, each byte derived from the previous one
    private static String decode(short lengthFactor, byte startFactor, int offsetFactor) {
        // Reading starts at ENCODED[18 - offsetFactor*14], the output is lengthFactor*6 + 15 bytes
        // long (lengthFactor 1 gives 21), and the first output byte is 103 - startFactor*6.
        int index = 18 - offsetFactor * 14;
        int length = lengthFactor * 6 + 15;
        byte[] source = ENCODED;
        int start = 103 - startFactor * 6;
        byte[] out = new byte[length];
        int running = length - 1;
        decoding: {
            int delta;
            int pos;
            int end;
            if (source == null) {
                delta = start;
                pos = 0;
                end = running;
            } else {
                out[0] = (byte) start;
                pos = 1;
                // With a length of one, only the start byte is produced.
                if (running == 0) {
                    break decoding;
                }
                delta = source[index];
                end = running;
                running = start;
            }
            while (true) {
                index++;
                int current = pos;
                // Each byte is the previous output byte plus the next ENCODED byte minus 3, so
                // changing one ENCODED entry shifts every byte after it.
                running = running + delta - 3;
                out[current] = (byte) running;
                pos = current + 1;
                // The loop ends after writing index length - 1, so exactly length bytes are
                // filled.
                if (current == end) {
                    break;
                }
                delta = source[index];
            }
        }
        // The hibyte constructor with 0 turns each byte into the char with the same unsigned
        // value.
        return new String(out, 0);
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates; the return type lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final byte[] ENCODED = {0x45, (byte) 0x4b, (byte) 0xc5, (byte) 0xbf, 0x10, (byte) 0xf9, 0x11, 0x0, (byte) 0xfd, (byte) 0xfe, (byte) 0xcd, 0x43, (byte) 0xfa, 0x12, (byte) 0xbd, 0x2a, 0x20, (byte) 0xfa, 0x1, 0x12, (byte) 0xe2, 0x13, 0x8, 0x0, 0xb, (byte) 0xfb, (byte) 0xf1, 0x20, (byte) 0xf8, 0x1, 0x9, 0x0, 0x6, (byte) 0xfd, (byte) 0xf0, 0x14, 0x14, 0x5};

    public static final int LENGTH;

    static {
        LENGTH = 27;
    }
}
