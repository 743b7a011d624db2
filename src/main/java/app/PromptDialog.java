package app;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that asks the user for a choice or a few lines of text (the referral e-mail and name
 * prompts); PromptBuilder fills it, and the screen shows and dismisses it.
 */
public class PromptDialog extends Dialog {
    /**
     * PromptBuilder sets its content; this constructor adds nothing to Dialog.
     */
    public PromptDialog(Context context) {
        super(context);
    }
}
