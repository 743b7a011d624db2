/*
 * Click handler that dismisses the active dialog and empties the ten shared CardForm text fields.
 * It then unchecks the form's visible checkboxes, but only when the form's item list is null or
 * empty.
 */
package o;

import android.view.View;

class ClearFieldsClickListener implements View.OnClickListener {
    final CardForm form;

    ClearFieldsClickListener(final CardForm form) {
        this.form = form;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(final View view) {
        CardForm.getActiveDialog().dismiss();
        CardForm.stateField.setText("");
        CardForm.cardNumberField.setText("");
        CardForm.address1Field.setText("");
        CardForm.lastNameField.setText("");
        CardForm.expiryField.setText("");
        CardForm.address2Field.setText("");
        CardForm.cityField.setText("");
        CardForm.firstNameField.setText("");
        CardForm.zipField.setText("");
        CardForm.phoneField.setText("");
        // A non-empty item list returns here, so only the text fields are cleared and both
        // checkboxes keep their state.
        if (form.items != null && form.items.size() != 0) {
            return;
        }
        // A checkbox that is not visible keeps its checked state.
        if (form.primaryCheckBox.getVisibility() == View.VISIBLE) {
            form.primaryCheckBox.setChecked(false);
        }
        if (CardForm.getSecondaryCheckBox(form).getVisibility() == View.VISIBLE) {
            CardForm.getSecondaryCheckBox(form).setChecked(false);
        }
    }
}
