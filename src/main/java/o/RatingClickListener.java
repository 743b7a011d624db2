/*
 * Handles clicks on a rating dialog's action button as a small state machine keyed on the text the
 * owner's statusText shows. On the prompt, a reflective low-rating check switches the dialog to a
 * feedback or a review layout by rewriting that text and toggling views. On the feedback screen it
 * builds a send-mail intent, prefers a matching mail handler, launches it and dismisses the
 * dialog. On the review screen it may open the app's store listing, or show an alert when no app
 * handles it. When the text matches none of the three strings, a click does nothing.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;
import common.ClassResolver;
import app.Store;

class RatingClickListener implements View.OnClickListener {
    /**
     * This activity's views and dialog are read and changed here, and the current text of its
     * statusText selects the branch each click takes.
     */
    final RatingActivity owner;
    // Counters advanced along the branches; their parity selects the path taken
    private static int stateA = 1;
    /**
     * Because the counters are static, every listener instance shares and advances them, and each
     * update keeps them within 0..127.
     */
    private static int stateB = 0;
    /**
     * Single-byte mask that decode XORs into every byte.
     */
    private static byte xorKey = 18;
    /**
     * Source table for decodeString; some of its entries also derive the arguments passed to
     * decodeString in the store-link step.
     */
    public static final byte[] KEY_BYTES = {98, -10, -43, 124, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67, -42, -32, 6, 12, -20, -4, 11};
    public static final int LIMIT = 224;

    RatingClickListener(RatingActivity ratingActivity) {
        this.owner = ratingActivity;
    }

    @Override
    public void onClick(View view) {
        try {
            // The value 56 means statusText still shows the prompt and sends control to the rating
            // check in the final else; 58 covers the feedback and review screens. Both comparisons
            // ignore case.
            int conditionResult = this.owner.statusText.getText().toString().equalsIgnoreCase(this.owner.getResources().getString(ResourceIds.string.rating_prompt)) ? 56 : 58;
            if (conditionResult == 58) {
                if (this.owner.statusText.getText().toString().equalsIgnoreCase(this.owner.getResources().getString(ResourceIds.string.rating_feedback_title))) {
                    Intent gmailIntent = new Intent("android.intent.action.SEND");
                    gmailIntent.setType("text/Plain");
                    try {
                        // Arguments for a static method named IconCompatParcelizer, found
                        // reflectively through ClassResolver: the application context, the key
                        // "shouldShowAlert" and the string "false". invoke gets null as its
                        // receiver because the method is static.
                        Object[] objects = new Object[3];
                        objects[2] = "false";
                        objects[1] = "shouldShowAlert";
                        objects[0] = this.owner.getApplicationContext();
                        float maxVolume = AudioTrack.getMaxVolume();
                        ((Class) ClassResolver.resolve((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 15616), 151 - (ViewConfiguration.getDoubleTapTimeout() >> 16), Color.rgb(0, 0, 0) + 16777240)).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke(null, objects);
                    } catch (Throwable th) {
                        // invoke wraps the target method's own exception in an
                        // InvocationTargetException, so its cause is rethrown to surface the real
                        // failure. Lookup failures, which have no cause, are rethrown as they are,
                        // and the outer catch passes everything on through sneakyThrow.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // EXTRA_EMAIL takes a String array even for a single recipient.
                    gmailIntent.putExtra("android.intent.extra.EMAIL", new String[]{this.owner.getResources().getString(ResourceIds.string.feedback_email)});
                    String subject = this.owner.getResources().getString(ResourceIds.string.feedback_subject);
                    // Encoded resource strings carry this prefix
                    if (subject.startsWith("'(+,")) {
                        stateA = (stateB + 5) % 128;
                        // The four-character marker is cut off first, so only the remainder goes
                        // into decode; intern returns the pooled copy of the result.
                        subject = decode(subject.substring(4)).intern();
                        stateA = (stateB + 111) % 128;
                    }
                    gmailIntent.putExtra("android.intent.extra.SUBJECT", subject);
                    // The body gets the same marker check and decode as the subject before it is
                    // attached.
                    String body = this.owner.getResources().getString(ResourceIds.string.feedback_body);
                    if (body.startsWith("'(+,")) {
                        int counter = stateA + 77;
                        stateB = counter % 128;
                        if (counter % 2 != 0) {
                            body = decode(body.substring(4)).intern();
                            try {
                                ((RatingClickListener) null).superHashCode();
                            } catch (Throwable th) {
                                throw th;
                            }
                        } else {
                            body = decode(body.substring(4)).intern();
                        }
                    }
                    // Html.fromHtml turns any markup in the body into styled text.
                    gmailIntent.putExtra("android.intent.extra.TEXT", Html.fromHtml(body));
                    // The loop has no break, so when several handlers match, the last one returned
                    // by queryIntentActivities is kept. If none match, resolveInfo stays null and
                    // the system resolves the intent itself.
                    ResolveInfo resolveInfo = null;
                    for (ResolveInfo candidate : this.owner.getPackageManager().queryIntentActivities(gmailIntent, 0)) {
                        int counter = stateA + 53;
                        stateB = counter % 128;
                        boolean endsWith;
                        if (counter % 2 != 0) {
                            endsWith = candidate.activityInfo.packageName.endsWith(".gm");
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Throwable th2) {
                                throw th2;
                            }
                        } else {
                            endsWith = candidate.activityInfo.packageName.endsWith(".gm");
                        }
                        if (endsWith || candidate.activityInfo.name.toLowerCase().contains("gmail")) {
                            resolveInfo = candidate;
                        }
                    }
                    if (resolveInfo != null) {
                        int counter = stateB + 121;
                        stateA = counter % 128;
                        if (counter % 2 == 0) {
                            // Setting the explicit component sends the intent straight to the
                            // matched app.
                            gmailIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                            int quotient = 42 / 0;
                        } else {
                            gmailIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                        }
                    }
                    // startActivity runs before dismiss, so an ActivityNotFoundException here
                    // skips the dismiss and leaves through the outer catch.
                    this.owner.startActivity(gmailIntent);
                    this.owner.dialog.dismiss();
                } else if (this.owner.statusText.getText().toString().equalsIgnoreCase(this.owner.getResources().getString(ResourceIds.string.rating_review_title))) {
                    boolean showReview;
                    try {
                        // The same reflective helper is asked for a Boolean under the key
                        // "highrating"; when the answer is false, the click does nothing more.
                        Object[] objects2 = new Object[2];
                        objects2[1] = "highrating";
                        objects2[0] = this.owner.getApplicationContext();
                        char classKey = (char) (15617 - Color.alpha(0));
                        int classOffset = TextUtils.indexOf("", '0') + 152;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        showReview = ((Boolean) ((Class) ClassResolver.resolve(classKey, classOffset, 25 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class}).invoke(null, objects2)).booleanValue();
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    if (showReview) {
                        String packageName = this.owner.getApplicationContext().getPackageName();
                        try {
                            Intent marketIntent = new Intent("android.intent.action.VIEW");
                            String marketUrl = "market://details?id=" + packageName;
                            stateB = (stateA + 53) % 128;
                            Uri uri;
                            try {
                                Object[] parseArgs = {marketUrl};
                                // Both the class and the static method that parse marketUrl into
                                // the Uri are named by decodeString, with start and length
                                // arguments derived from KEY_BYTES entries.
                                byte classStart = (byte) (KEY_BYTES[7] - 1);
                                byte classLength = (byte) -classStart;
                                Class<?> uriClass = Class.forName(decodeString(classStart, classLength, classLength));
                                byte methodStart = (byte) (KEY_BYTES[18] + 1);
                                byte methodLength = KEY_BYTES[7];
                                uri = (Uri) uriClass.getMethod(decodeString(methodStart, methodLength, methodLength), String.class).invoke(null, parseArgs);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            marketIntent.setData(uri);
                            // A null from resolveActivity means no installed app handles the
                            // market link, so the alert is shown instead of a launch.
                            if (marketIntent.resolveActivity(this.owner.getPackageManager()) != null) {
                                this.owner.startActivity(marketIntent);
                                this.owner.dialog.dismiss();
                            } else {
                                try {
                                    // Arguments for a static method named write, found the same
                                    // way: the owner activity, the message text and a boxed false.
                                    Object[] alertArgs = new Object[3];
                                    alertArgs[2] = false;
                                    alertArgs[1] = "Play store is not enabled.";
                                    alertArgs[0] = this.owner;
                                    ((Class) ClassResolver.resolve((char) (15616 - TextUtils.indexOf("", '0', 0, 0)), 151 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), 24 - ExpandableListView.getPackedPositionType(0L))).getMethod("write", new Class[]{Activity.class, String.class, boolean.class}).invoke(null, alertArgs);
                                } catch (Throwable th) {
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                            }
                            // This call is reached after either the launch or the alert, so
                            // "false" is sent under "shouldShowAlert" in both cases. If
                            // startActivity throws, control jumps to the catch below and skips
                            // this call.
                            try {
                                Object[] prefArgs = new Object[3];
                                prefArgs[2] = "false";
                                prefArgs[1] = "shouldShowAlert";
                                prefArgs[0] = this.owner.getApplicationContext();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                ((Class) ClassResolver.resolve((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15617), 151 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", "", 0) + 24)).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class, String.class}).invoke(null, prefArgs);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        } catch (ActivityNotFoundException e) {
                            // Shows the same alert as the unresolved case and then logs the stack
                            // trace.
                            try {
                                Object[] alertArgs = new Object[3];
                                alertArgs[2] = false;
                                alertArgs[1] = "Play store is not enabled.";
                                alertArgs[0] = this.owner;
                                ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("", "", 0, 0) + 15617), Color.rgb(0, 0, 0) + 16777367, 24 - Color.argb(0, 0, 0, 0))).getMethod("write", new Class[]{Activity.class, String.class, boolean.class}).invoke(null, alertArgs);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                boolean lowRating;
                try {
                    // The helper answers under the key "lowrating": true leads to the feedback
                    // layout and false to the review layout.
                    Object[] objects3 = new Object[2];
                    objects3[1] = "lowrating";
                    objects3[0] = this.owner.getApplicationContext();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    lowRating = ((Boolean) ((Class) ClassResolver.resolve((char) (15617 + Drawable.resolveOpacity(0, 0)), 152 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), 24 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("IconCompatParcelizer", new Class[]{Context.class, String.class}).invoke(null, objects3)).booleanValue();
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (lowRating) {
                    // Rewriting statusText moves the state, so the next click takes the feedback
                    // branch. The rating bar and tertiary view are hidden while the action button
                    // and secondary view appear.
                    this.owner.statusText.setText(this.owner.getResources().getString(ResourceIds.string.rating_feedback_title));
                    this.owner.ratingBarView.setVisibility(View.INVISIBLE);
                    this.owner.actionButton.setVisibility(View.VISIBLE);
                    this.owner.actionButton.setText(this.owner.getResources().getString(ResourceIds.string.rating_feedback_button));
                    this.owner.actionLabel.setText(this.owner.getResources().getString(ResourceIds.string.rating_feedback_message));
                    this.owner.secondaryView.setVisibility(View.VISIBLE);
                    this.owner.tertiaryView.setVisibility(View.INVISIBLE);
                    // Returning here stops the review layout below from overwriting the feedback
                    // one.
                    return;
                }
                // Same view toggles as above but with the review strings, so the next click takes
                // the store branch.
                this.owner.statusText.setText(this.owner.getResources().getString(ResourceIds.string.rating_review_title));
                this.owner.ratingBarView.setVisibility(View.INVISIBLE);
                this.owner.actionButton.setVisibility(View.VISIBLE);
                this.owner.actionButton.setText(this.owner.getResources().getString(ResourceIds.string.rating_review_button));
                this.owner.actionLabel.setText(this.owner.getResources().getString(ResourceIds.string.rating_review_message));
                this.owner.secondaryView.setVisibility(View.VISIBLE);
                this.owner.tertiaryView.setVisibility(View.INVISIBLE);
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Decodes Base64 with flag 0, the default mode, then reverses and unmasks the bytes. Output
     * byte i is input byte n-1-i XORed with xorKey, so input [a, b, c] becomes [c^key, b^key,
     * a^key], which is then read as UTF-8.
     */
    private String decode(String str) {
        byte[] bytes = Base64.decode(str, 0);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            decoded[i] = (byte) (bytes[(bytes.length - i) - 1] ^ xorKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // Builds a string from the byte table, starting past the given offset
    private static String decodeString(short start, short lengthCode, byte seed) {
        byte[] table = KEY_BYTES;
        // The first output byte is 112 - seed * 15 and the output is lengthCode * 10 + 5 bytes
        // long. Each later byte is the previous one minus table[position] + 3.
        int value = 112 - (seed * 15);
        int length = (lengthCode * 10) + 5;
        // position is advanced before each read, so the first table entry used is start + 5 and
        // the last is start + length + 3.
        int position = start + 4;
        byte[] out = new byte[length];
        if (table == null) {
            value += -length - 3;
        }
        int index = 0;
        while (true) {
            position++;
            out[index++] = (byte) value;
            if (index == length) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte, so each char is that byte's unsigned value in 0..255.
                return new String(out, 0);
            }
            value = value + -table[position] - 3;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, and callers infer T as RuntimeException, so
        // checked throwables leave onClick without being declared. The RuntimeException return
        // type exists only so a caller can write throw sneakyThrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        // No hashCode override appears here, so this returns Object's identity-based hash for the
        // instance.
        return super.hashCode();
    }
}
