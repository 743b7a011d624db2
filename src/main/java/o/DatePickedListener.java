/*
 * Receives a picked date, stores its month and year on the outer listener's form, and writes them
 * into the shared expiry field.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class DatePickedListener implements DatePickerDialog.OnDateSetListener {
    final OpenDatePickerClickListener outer;

    DatePickedListener(final OpenDatePickerClickListener openDatePickerClickListener) {
        outer = openDatePickerClickListener;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        outer.form.expiryMonth = month;
        outer.form.expiryYear = year;
        // The month is zero-padded to two digits and written as passed in, so month 3 and year 27
        // give "03/27".
        CardForm.expiryField.setText(String.format("%02d", month) + "/" + year);
    }
}
