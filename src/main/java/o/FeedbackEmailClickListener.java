/*
 * Opens an email composer for feedback when its view is clicked, then cancels the dialog it was
 * built with. onClick first makes a reflective call with the application context. It then fills a
 * SEND intent with the recipient, subject and HTML body from resources, decoding any subject or
 * body that starts with the four-character marker through decodeString. If a handler's package
 * ends in ".gm" or its activity name contains "gmail", the intent is pinned to that handler;
 * otherwise the system resolves it. Any exception, checked or not, is rethrown unchanged through
 * rethrow.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;
import common.ClassResolver;

public final class FeedbackEmailClickListener implements View.OnClickListener {
    // Counters driving the branch checks in onClick.
    private static int branchCounter = 1;
    // XOR key for strings marked with the "'(+," prefix.
    private static byte xorKey = 18;
    private static int branchSeed;
    /**
     * Supplies resources, the package manager and startActivity; onClick dereferences it without a
     * null check.
     */
    final Activity activity;
    /**
     * Cancelled only after startActivity returns, so if the launch throws, the dialog stays open.
     */
    final AlertDialog dialog;

    public FeedbackEmailClickListener(Activity activity, AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/Plain");
            Context applicationContext = this.activity.getApplicationContext();
            try {
                Object[] args = new Object[3];
                args[2] = "false";
                args[1] = "shouldShowAlert";
                args[0] = applicationContext;
                // The helper class is resolved at runtime and called reflectively.
                ((Class) ClassResolver.resolve((char) (android.text.AndroidCharacter.getMirror('0')
                        + 15569), TextUtils.indexOf("", '0') + 152, 24 - (android.os.Process.myTid() >> 22)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the callee's exception in InvocationTargetException. Rethrowing
                // the cause surfaces the original exception, and a failure with no cause, such as
                // a missing method, is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            intent.putExtra("android.intent.extra.EMAIL",
                    new String[]{this.activity.getResources()
                    .getString(ResourceIds.Strings.feedbackEmail)});
            String string = this.activity.getResources().getString(ResourceIds.Strings.feedbackSubject);
            // Text that starts with the marker is decoded from the characters after it; unmarked
            // text is used verbatim.
            if (string.startsWith("'(+,")) {
                int counter = branchSeed + 107;
                branchCounter = counter % 128;
                int parity = counter % 2;
                string = decodeString(string.substring(4)).intern();
            }
            intent.putExtra("android.intent.extra.SUBJECT", string);
            String body = this.activity.getString(ResourceIds.Strings.feedbackBody);
            // The body is parsed as HTML, so markup in the resource becomes styled text in the
            // email.
            intent.putExtra("android.intent.extra.TEXT",
                    Html.fromHtml(body.startsWith("'(+,") ? decodeString(body.substring(4)).intern() : body));
            ResolveInfo resolveInfo = null;
            // Scans every activity that can handle the SEND intent. A handler matches when either
            // test passes. Each match overwrites resolveInfo, so when several match, the last one
            // in query order wins.
            for (ResolveInfo candidate : this.activity.getPackageManager().queryIntentActivities(intent, 0)) {
                if ((!candidate.activityInfo.packageName.endsWith(".gm") ? 66 : 68) != 68
                        && (candidate.activityInfo.name.toLowerCase().contains("gmail") ? 1 : 0) != 1) {
                    continue;
                }
                int counter = branchSeed + 35;
                branchCounter = counter % 128;
                int parity = counter % 2;
                resolveInfo = candidate;
            }
            // With a match, the intent names that component explicitly; with none, it stays
            // implicit and the system resolves it.
            if (resolveInfo != null) {
                int counter = branchCounter + 89;
                branchSeed = counter % 128;
                if ((counter % 2 != 0 ? 92 : 3) != 3) {
                    intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                    try {
                        ((FeedbackEmailClickListener) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                }
            }
            // If no activity can handle the intent, startActivity throws
            // ActivityNotFoundException, which propagates and leaves the dialog open.
            this.activity.startActivity(intent);
            dialog.cancel();
        } catch (Throwable throwable) {
            // rethrow never returns normally; writing throw here only tells the compiler that the
            // path ends.
            throw rethrow(throwable);
        }
    }

    // Base64-decodes, reverses and XORs the bytes with the key.
    private String decodeString(String encoded) {
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException.
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            // Byte i of the result comes from position length-1-i. For decoded bytes {0x41, 0x42}
            // with key 18 (0x12), the result is {0x42^0x12, 0x41^0x12} = {0x50, 0x53}, which is
            // "PS".
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    /**
     * The unchecked cast to the inferred type T is erased at runtime, so a checked Throwable
     * escapes without being declared. The RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity hash, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
