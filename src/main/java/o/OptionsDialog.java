package o;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

/**
 * A dialog of options (the product options sheet's). Its Listener is what an options prompt (the
 * referral screen's app.PromptBuilder) tells of each option it shows and of the one chosen.
 */
public class OptionsDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    /**
     * The dialog adds no behaviour of its own; callers work with it through the Listener below.
     */
    public OptionsDialog(Context context) {
        super(context);
    }

    /**
     * The prompt calls onBindOption for each row it shows and onOptionSelected once an option is
     * picked.
     */
    public interface Listener {
        /** The option the user chose, with its index in the prompt's list. */
        void onOptionSelected(String option, int index);

        /** Sets the row's text from its label; the listener may style the label first. */
        void onBindOption(TextView view, int index, SpannableString label);
    }
}
