/*
 * Makes a span of text act as a link. Clicking it sends a view intent for the URL in a string
 * resource, and drawing it drops the underline and fakes bold. The URL is decoded when it carries
 * the four-character marker. It is then turned into a Uri by a reflective call whose names
 * decodeName builds from nameTable. With no matching app, or if startActivity still throws
 * ActivityNotFoundException, a reflectively resolved helper shows a message through write; in the
 * exception case the stack trace is printed too.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;
import common.ClassResolver;

class UrlClickSpan extends ClickableSpan {
    /**
     * Single key byte that decode XORs into every decoded byte.
     */
    private static byte xorKey = 18;
    private static int lastIndex = 1;
    private static int counter;

    /**
     * Table read by decodeName when it builds the reflective class and method names. Its first
     * entry also feeds the name arguments in onClick.
     */
    public static final byte[] nameTable = new byte[]{0, -17, 70, -78, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67, -42, -32, 6, 12, -20, -4, 11};

    /**
     * The low bit of seed is one of the decodeName arguments in onClick.
     */
    public static final int seed = 191;

    final WebStoreActivity outer;

    UrlClickSpan(WebStoreActivity activity) {
        this.outer = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                String url = this.outer.getString(ResourceIds.string.browserUrl);
                if (url.startsWith("'(+,")) {
                    // The marker is stripped before decoding and the decoded URL is interned;
                    // unmarked values are used unchanged.
                    url = decode(url.substring(4)).intern();
                    lastIndex = (counter + 79) % 128;
                }
                Uri uriInstance;
                try {
                    // Both names come from decodeName, with arguments taken from nameTable[0] and
                    // seed. The invoked static method gets the URL, and its result becomes the
                    // Uri.
                    uriInstance = (Uri) Class.forName(decodeName((byte) nameTable[0], (byte) (nameTable[0] + 1), (byte) (nameTable[0] + 1))).getMethod(decodeName((byte) (seed & 1), (byte) nameTable[0], (byte) nameTable[0]), new Class[]{String.class}).invoke(null, new Object[]{url});
                } catch (Throwable thRt) {
                    // Reflection wraps the invoked method's exception, so the cause is rethrown
                    // when present.
                    Throwable cause = thRt.getCause();
                    if (cause == null) {
                        throw thRt;
                    }
                    throw cause;
                }
                Intent viewIntent = new Intent(Intent.ACTION_VIEW, uriInstance);
                // resolveActivity covers the case with no handler. The outer catch still handles
                // an ActivityNotFoundException thrown by startActivity itself.
                if (viewIntent.resolveActivity(this.outer.getPackageManager()) != null) {
                    this.outer.startActivity(viewIntent);
                } else {
                    try {
                        char c = (char) (TextUtils.indexOf("", "", 0, 0) + 15617);
                        int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 151;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        ((Class) ClassResolver.resolve(c, i, (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 24)).getMethod("write", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{this.outer, "Browser does not exist", false});
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
            } catch (ActivityNotFoundException e) {
                // The message is the same as on the no-handler path, followed by printing the
                // trace.
                try {
                    ((Class) ClassResolver.resolve((char) (15617 - (ViewConfiguration.getEdgeSlop() >> 16)), 151 - KeyEvent.normalizeMetaState(0), TextUtils.getOffsetAfter("", 0) + 24)).getMethod("write", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke(null, new Object[]{this.outer, "Browser does not exist", false});
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                e.printStackTrace();
            }
        } catch (Throwable th) {
            // Unchecked rethrow carries checked reflective failures out of the undeclared onClick.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The base span applies the link colour and underline; the underline is then switched off
        // again.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setFakeBoldText(true);
    }

    // Base64-decodes, reverses and XORs the bytes with the key.
    private String decode(String src) {
        // Flag 0 is Base64.DEFAULT. Bytes are read from the end, so [a, b, c] becomes [c^k, b^k,
        // a^k], where k is xorKey.
        byte[] decoded = Base64.decode(src, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[(decoded.length - i) - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    // Builds a reflection name from the byte table.
    private static String decodeName(short lengthKey, byte indexKey, short valueKey) {
        // The first character is the start value itself. Each later one subtracts the next table
        // entry plus 3, so a start of 100 with entries 4 and 1 gives the bytes 100, 93, 89.
        int value = 112 - valueKey * 15;
        int length = 15 - lengthKey * 10;
        int index = 17 - indexKey * 14;
        byte[] table = nameTable;
        byte[] out = new byte[length];
        int pos = 0;
        if (table == null) {
            value = value - index - 3;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            index++;
            // The length must be at least 1, because out[0] is written before this check. The
            // hibyte constructor maps each byte to a char with a zero high byte.
            if (next == length) {
                return new String(out, 0);
            }
            value = value - table[index] - 3;
            pos = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
