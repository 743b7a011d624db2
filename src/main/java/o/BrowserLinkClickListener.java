/*
 * Handles a click by swapping the activity's background load task and sending a view intent for
 * the URL held in a string resource. A URL starting with a fixed four-character marker is first
 * run through decode. The Uri comes from a reflective call whose class and method names decodeName
 * builds from nameTable. When no installed app can take the intent, a helper resolved through
 * ClassResolver is asked to show a message instead. Any failure leaves onClick unchecked through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;

import java.nio.charset.StandardCharsets;
import common.ClassResolver;

/**
 * Click listener that cancels any running task, installs a new StoreLoadTask and opens the configured
 * browser URL.
 */
class BrowserLinkClickListener implements View.OnClickListener {
    /**
     * Single key byte that decode XORs into every byte of the Base64-decoded data.
     */
    private static byte xorKey = 18;
    private static int lastIndex = 1;
    private static int counter;

    /**
     * Byte table read by decodeName. Its entries also supply the arguments passed to decodeName in
     * onClick.
     */
    public static final byte[] nameTable = new byte[]{5, -62, -88, 80, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67, -42, -32, 6, 12, -20, -4, 11};

    public static final int seed = 250;

    /**
     * Activity whose task field, resources and package manager the click acts on.
     */
    final WebStoreActivity outer;

    BrowserLinkClickListener(WebStoreActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The running task is cancelled with interruption allowed before loadTask is replaced,
            // so two loads never share the field.
            AsyncTask task = WebStoreActivity.currentTask(this.outer);
            if (task != null) {
                counter = (lastIndex + 37) % 128;
                WebStoreActivity.currentTask(this.outer).cancel(true);
            }
            this.outer.loadTask = new StoreLoadTask<>();
            String url = this.outer.getString(ResourceIds.string.browserUrl);
            // Only a resource value starting with the marker is decoded, after the marker is cut
            // off, and the result is interned; other values are used as given.
            if (url.startsWith("'(+,")) {
                url = decode(url.substring(4)).intern();
                counter = (lastIndex + 109) % 128;
            }
            Uri uriInstance;
            try {
                // Resolves a class and a static one-String method by names built in decodeName,
                // then invokes it on the URL; the returned object becomes the intent's Uri.
                uriInstance = (Uri) Class.forName(decodeName((byte) nameTable[7], (byte) (nameTable[7] + 1), (byte) (nameTable[7] + 1))).getMethod(decodeName((byte) (nameTable[9] - 1), (byte) nameTable[7], (byte) nameTable[7]), String.class).invoke(null, url);
            } catch (Throwable th3) {
                // Reflection wraps an exception from the invoked method in
                // InvocationTargetException, so the cause is rethrown when present to surface the
                // real error.
                Throwable cause = th3.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th3;
            }
            Intent browserIntent = new Intent("android.intent.action.VIEW", uriInstance);
            // resolveActivity returns null when no activity matches, so startActivity is only
            // reached when a handler exists.
            if (browserIntent.resolveActivity(this.outer.getPackageManager()) != null) {
                this.outer.startActivity(browserIntent);
            } else {
                // Fallback path: a class from ClassResolver receives the activity, a fixed message
                // and false through its static write method.
                try {
                    ((Class) ClassResolver.resolve((char) (15617 - (android.os.Process.myPid() >> 22)), 151 - (android.os.Process.myPid() >> 22), 24 - KeyEvent.keyCodeFromString(""))).getMethod("write", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{this.outer, "Browser does not exist", false});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            int i4 = lastIndex + 87;
            counter = i4 % 128;
            if (i4 % 2 == 0) {
                return;
            }
            try {
                int i5 = 43 / 0;
            } catch (Throwable th2) {
                throw th2;
            }
        } catch (Throwable th) {
            // Checked throwables from the reflective calls leave onClick without being declared.
            throw sneakyThrow(th);
        }
    }

    // Base64-decodes, reverses and XORs the bytes with the key.
    private String decode(String src) {
        // Flag 0 is Base64.DEFAULT. The loop reads the decoded bytes from the end, so bytes [a, b,
        // c] become [c^k, b^k, a^k], where k is xorKey.
        byte[] decoded = Base64.decode(src, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[(decoded.length - i) - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    // Builds a reflection name from the byte table.
    private static String decodeName(int lengthKey, byte valueKey, short indexKey) {
        // Each argument shifts a start point: the length drops by 10 per unit of lengthKey, the
        // table start by 14 per unit of indexKey, and the first character by 15 per unit of
        // valueKey. Every later character is the previous one minus the current table entry minus
        // 3. For example, start 100 with entries 5 and -2 gives the bytes 100, 92, 91.
        int length = 15 - lengthKey * 10;
        int index = 18 - indexKey * 14;
        byte[] table = nameTable;
        int value = 112 - valueKey * 15;
        byte[] out = new byte[length];
        int last = length - 1;
        int pos;
        int step;
        if (table == null) {
            pos = 0;
            step = last;
        } else {
            out[0] = (byte) value;
            pos = 1;
            if (last == 0) {
                // A one-character name needs no table step.
                return new String(out, 0);
            }
            step = table[index];
        }
        while (true) {
            value = value - step - 3;
            index++;
            out[pos] = (byte) value;
            if (pos++ == last) {
                break;
            }
            step = table[index];
        }
        // The hibyte String constructor with 0 turns each byte into a char with a zero high byte.
        return new String(out, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged
        // while callers can write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
