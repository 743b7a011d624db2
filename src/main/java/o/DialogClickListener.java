/*
 * Handles a click by opening at most one prompt dialog at a time, guarded by the static
 * DialogLauncher.dialogOpen flag. A helper class resolved at runtime first gets the activity and
 * returns a Boolean that decides whether the prompt appears. On false, the flag is cleared, a
 * second helper method runs and the click ends. Otherwise a non-cancelable dialog is built from
 * dialog_prompt, and its container, message and two buttons are sized from the owner's dimension
 * fields. The buttons and dismissal are wired to listener classes, and the message and button
 * views go to a helper method with static field values. Reflective failures are unwrapped and
 * rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import common.ClassResolver;

class DialogClickListener implements View.OnClickListener {
    /**
     * Supplies the activity and every margin, padding and width used to lay out the dialog.
     */
    final DialogLauncher owner;
    final int color;

    DialogClickListener(DialogLauncher dialogLauncher, int color) {
        this.owner = dialogLauncher;
        this.color = color;
    }

    // Helper classes are resolved at runtime and their members are reached by name.
    @Override
    public void onClick(View view) {
        try {
            // Clicks are ignored while a prompt is already open, so repeated taps don't stack
            // dialogs.
            if (DialogLauncher.dialogOpen) {
                return;
            }
            if (!DialogLauncher.dialogOpen) {
                // Set before the helper checks; the branch below clears it again when no dialog is
                // built.
                DialogLauncher.dialogOpen = true;
                Activity activity = this.owner.activity;
                boolean booleanValue;
                try {
                    Object[] objArr = {activity};
                    // The helper's static method gets the activity and returns a Boolean; unboxing
                    // throws a NullPointerException if it returns null.
                    booleanValue = (Boolean) ((Class) ClassResolver.resolve((char) (38760
                            - (ViewConfiguration.getJumpTapTimeout() >> 16)), 131 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                            .getMethod("MediaBrowserCompat$ItemReceiver", Context.class).invoke(null, objArr);
                } catch (Throwable e) {
                    // Method.invoke wraps what the target throws in InvocationTargetException, so
                    // the target's own exception is rethrown when present; otherwise the
                    // reflection failure itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!booleanValue) {
                    // Cleared because no dialog opens on this path, so later clicks are not
                    // ignored.
                    DialogLauncher.dialogOpen = false;
                    try {
                        // The helper's other static method is called with the activity, and the
                        // click ends without building the dialog.
                        Object[] objArr6 = {this.owner.activity};
                        ((Class) ClassResolver.resolve((char) ((android.os.Process.myPid()
                                >> 22) + 38760), ExpandableListView.getPackedPositionGroup(0L) + 131,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20))
                                .getMethod("MediaDescriptionCompat", Context.class).invoke(null, objArr6);
                        return;
                    } catch (Throwable e2) {
                        Throwable cause = e2.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e2;
                    }
                }
                // The four views looked up below must exist in dialog_prompt, or the calls on them
                // throw.
                Dialog dialog = new Dialog(this.owner.activity, R.style.dialogTheme);
                dialog.setContentView(R.layout.dialog_prompt);
                RelativeLayout relativeLayout = dialog.findViewById(R.id.dialog_container);
                TextView textView = dialog.findViewById(R.id.dialog_text);
                TextView textView2 = dialog.findViewById(R.id.dialog_button_left);
                TextView textView3 = dialog.findViewById(R.id.dialog_button_right);
                // The cast requires the container's parent to be a LinearLayout; any other parent
                // throws ClassCastException.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) relativeLayout.getLayoutParams();
                layoutParams.setMargins(this.owner.horizontalMargin, 0, this.owner.horizontalMargin, 0);
                relativeLayout.setLayoutParams(layoutParams);
                // Each side gets double the owner's value, e.g. a paddingHorizontal of 12 gives 24
                // on both left and right.
                relativeLayout.setPadding(this.owner.paddingHorizontal * 2, this.owner.paddingVertical * 2, this.owner.paddingHorizontal * 2, this.owner.paddingVertical * 2);
                RelativeLayout.LayoutParams messageParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
                messageParams.setMargins(this.owner.horizontalMargin, this.owner.textTopMargin, this.owner.horizontalMargin, 0);
                textView.setLayoutParams(messageParams);
                RelativeLayout.LayoutParams leftButtonParams = (RelativeLayout.LayoutParams) textView2.getLayoutParams();
                // The left button is inset only on its left edge, and the right button mirrors
                // that on its right, so the two share one width and sit evenly inside the
                // container.
                leftButtonParams.setMargins(this.owner.buttonSideMargin, this.owner.buttonVerticalMargin, 0, this.owner.buttonVerticalMargin);
                leftButtonParams.width = this.owner.buttonWidth;
                textView2.setLayoutParams(leftButtonParams);
                textView2.setPadding(0, this.owner.buttonVerticalPadding, 0, this.owner.buttonVerticalPadding);
                RelativeLayout.LayoutParams rightButtonParams = (RelativeLayout.LayoutParams) textView3.getLayoutParams();
                rightButtonParams.setMargins(0, this.owner.buttonVerticalMargin, this.owner.buttonSideMargin, this.owner.buttonVerticalMargin);
                rightButtonParams.width = this.owner.buttonWidth;
                textView3.setLayoutParams(rightButtonParams);
                textView3.setPadding(0, this.owner.buttonVerticalPadding, 0, this.owner.buttonVerticalPadding);
                // Both listeners get this listener and the dialog, so they can reach the owner and
                // close the prompt.
                textView3.setOnClickListener(new PromptCancelListener(this, dialog));
                textView2.setOnClickListener(new ConfirmClickListener(this, dialog));
                // Back presses and outside taps cannot cancel the dialog, so it closes only
                // through the buttons or code.
                dialog.setCancelable(false);
                dialog.show();
                // The listener is attached after show() and still fires on the later dismissal.
                dialog.setOnDismissListener(new PromptDismissListener(this));
                // A transparent window background keeps the default dialog frame from showing
                // behind the layout.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // A static field of another resolved helper class is read here; its value becomes
                // the String argument of the next call.
                Object obj3 = ((Class) ClassResolver.resolve((char) (38760
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        TextUtils.indexOf("", "") + 131, (ViewConfiguration.getTapTimeout() >> 16) + 20))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] views = {textView};
                try {
                    // Slots are filled to match the parameter types Context, String and View[]; a
                    // mismatch makes invoke throw IllegalArgumentException.
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = views;
                    objArr2[1] = obj3;
                    objArr2[0] = this.owner.activity;
                    char c = (char) (38760 - (ViewConfiguration.getEdgeSlop() >> 16));
                    int i = 131 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    ((Class) ClassResolver.resolve(c, i,
                            21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                char c = (char) (TextUtils.lastIndexOf("", '0') + 38761);
                int i = 131 - TextUtils.getOffsetAfter("", 0);
                float maxVolume = AudioTrack.getMaxVolume();
                // The same pattern as for the message: another static field is fetched and passed
                // along with both button views.
                Object obj4 = ((Class) ClassResolver.resolve(c, i,
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19))
                        .getField("RemoteActionCompatParcelizer").get(null);
                View[] views1 = {textView2, textView3};
                try {
                    Object[] objArr5 = new Object[3];
                    objArr5[2] = views1;
                    objArr5[1] = obj4;
                    objArr5[0] = this.owner.activity;
                    ((Class) ClassResolver.resolve((char) (TextUtils.getOffsetAfter("",
                            0) + 38760), View.resolveSizeAndState(0, 0, 0) + 131, 19 - TextUtils.indexOf("", '0')))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, objArr5);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves onClick as it is, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the original throwable is
        // thrown and the declared return is never reached.
        throw (T) thrown;
    }
}
