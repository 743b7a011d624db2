/*
 * Handles the confirmation dialog's buttons: the positive button starts a task that saves either
 * the selected card or the selected source, and the negative button only closes the dialog.
 */
package o;

import android.app.Dialog;
import shared.DialogButtonListener;

class DialogResultListener implements DialogButtonListener {

    final ContinueClickListener listener;

    DialogResultListener(ContinueClickListener continueClickListener) {
        this.listener = continueClickListener;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String mCardId) {
        if (buttonId == ResourceIds.id.dialog_positive_button) {
            dialog.dismiss();
            // useCard chooses which selection is sent, and buildCardData gets the other argument
            // as null; a null selection starts no task, but the dialog is still dismissed.
            if (this.listener.activity.useCard) {
                if (this.listener.activity.selectedCard != null) {
                    SetCardData mCardData = this.listener.activity.buildCardData(this.listener.activity.selectedCard, null);
                    // The running task is kept in the activity's setCardTask field.
                    this.listener.activity.setCardTask = this.listener.activity.new SetCardDataTask(mCardData).execute();
                }
            } else {
                if (this.listener.activity.selectedSource != null) {
                    SetCardData mCardData = this.listener.activity.buildCardData(null, this.listener.activity.selectedSource);
                    this.listener.activity.setCardTask = this.listener.activity.new SetCardDataTask(mCardData).execute();
                }
            }
        } else if (buttonId == ResourceIds.id.dialog_negative_button) {
            dialog.dismiss();
        }
        // Button ids matching neither branch also close the dialog here.
        dialog.dismiss();
    }
}
