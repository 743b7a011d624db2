/*
 * Click handler that passes its form and the clicked view to CardForm.handleFieldClick and adds no
 * logic of its own.
 */
package o;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
    final CardForm form;

    ForwardClickListener(CardForm form) {
        this.form = form;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        CardForm.handleFieldClick(form, view);
    }
}
