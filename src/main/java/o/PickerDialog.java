package o;

import android.app.Activity;
import android.app.Dialog;

/** The dialog a wheel picker is shown in (built by WheelPickerFactory for an activity). */
public class PickerDialog extends Dialog {
    /**
     * Needs an Activity, not any Context, so the dialog shows over that screen.
     */
    public PickerDialog(Activity activity) {
        super(activity);
    }
}
