/*
 * Click handler that opens a MonthYearPicker dialog under the tag "MonthYearPickerDialog". The
 * dialog's DatePickedListener writes the chosen expiry back to this form.
 */
package o;

import android.view.View;

class OpenDatePickerClickListener implements View.OnClickListener {
    final CardForm form;

    OpenDatePickerClickListener(final CardForm form) {
        this.form = form;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        MonthYearPicker.PickerDialog dialog = new MonthYearPicker.PickerDialog();
        dialog.setListener(new DatePickedListener(this));
        dialog.show(form.getDialogManager(), "MonthYearPickerDialog");
    }
}
