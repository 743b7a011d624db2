package o;

import android.view.View;

import java.util.ArrayList;

// Opens the "State" selection list of the address form.
class StateListClickListener implements View.OnClickListener
{
    final AddressForm form;
    final ArrayList labels;
    final ArrayList values;

    StateListClickListener(AddressForm form, ArrayList labels, ArrayList values) {
        this.form = form;
        this.labels = labels;
        this.values = values;
    }

    @Override
    public void onClick(final View view) {
        // The keyboard is hidden first so it does not cover the selection list.
        this.form.hideKeyboard();
        this.form.showSelectionList(this.form.stateField, this.form.stateLabel, "State", this.labels, this.values);
        // The state error is cleared once the user opens the list.
        if (this.form.stateError.getVisibility() == View.VISIBLE) {
            this.form.stateError.setVisibility(View.GONE);
        }
        this.form.stateField.setBackgroundResource(ResourceIds.drawable.fieldFocusedBackground);
    }
}
