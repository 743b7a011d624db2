package o;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * The card form's expiry picker: a month and a year, no day.
 */
public class MonthYearPicker {

    /** A dialog of a month wheel (1 to 12) and a year wheel (this year and the next 20) that tells its listener the pick. */
    public static class PickerDialog extends DialogFragment {
        private DatePickerDialog.OnDateSetListener listener;

        public void setListener(DatePickerDialog.OnDateSetListener listener) {
            this.listener = listener;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Calendar now = Calendar.getInstance();
            final NumberPicker monthPicker = new NumberPicker(getActivity());
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(12);
            // Calendar.MONTH counts from 0, so adding 1 fits the 1 to 12 wheel; for example, March
            // (2) shows as 3.
            monthPicker.setValue(now.get(Calendar.MONTH) + 1);
            final NumberPicker yearPicker = new NumberPicker(getActivity());
            int year = now.get(Calendar.YEAR);
            yearPicker.setMinValue(year);
            // This offers 21 years: the current year and the next 20.
            yearPicker.setMaxValue(year + 20);
            yearPicker.setValue(year);
            LinearLayout layout = new LinearLayout(getActivity());
            layout.addView(monthPicker);
            layout.addView(yearPicker);
            return new AlertDialog.Builder(getActivity())
                    .setView(layout)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                // The month passed on is 1 to 12, not the zero-based month
                                // DatePickerDialog usually sends, and the view is null with day 0.
                                // With no listener set, OK just closes the dialog.
                                listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                            }
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }
}
