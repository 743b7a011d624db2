package o;

import android.app.Activity;

/**
 * Opens the confirm prompt on its activity (o.DialogClickListener, its view's click listener, does
 * the work), written from that caller: the activity, the flag that lets one prompt open at a time,
 * and the sizes the prompt is laid out with, in px (none unless set: no file says more). Nothing
 * creates one.
 */
class DialogLauncher {
    /** Set while a prompt is open; its dismiss listener (o.PromptDismissListener) clears it. */
    static boolean dialogOpen;

    /**
     * The activity the prompt opens on.
     */
    final Activity activity;
    /**
     * All sizes start at 0 unless set.
     */
    int horizontalMargin;
    int paddingHorizontal;
    int paddingVertical;
    int textTopMargin;
    int buttonSideMargin;
    int buttonVerticalMargin;
    int buttonWidth;
    int buttonVerticalPadding;

    DialogLauncher(Activity activity) {
        this.activity = activity;
    }
}
