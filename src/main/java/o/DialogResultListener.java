package o;

import android.app.Dialog;
import shared.DialogButtonListener;

/**
 * Handles the confirm dialog buttons for subscription card selection.
 */
class DialogResultListener implements DialogButtonListener {

    final ContinueClickListener listener;

    DialogResultListener(ContinueClickListener continueClickListener) {
        this.listener = continueClickListener;
    }

    @Override
    public void onButtonClick(int id, Dialog di, String mCardId) {
        if (id == ResourceIds.id.dialog_positive_button) {
            di.dismiss();
            // The stored card is used when useCard is set, otherwise the selected source; when the
            // chosen one is null, nothing is submitted.
            if (this.listener.weeks.useCard) {
                if (this.listener.weeks.selectedCard != null) {
                    SetCardData mCardData = this.listener.weeks.buildCardData(this.listener.weeks.selectedCard, null);
                    // The task is kept on the activity so it can be tracked after the dialog
                    // closes.
                    this.listener.weeks.setCardTask = this.listener.weeks.new SetCardDataTask(mCardData).execute();
                }
            } else {
                if (this.listener.weeks.selectedSource != null) {
                    SetCardData mCardData = this.listener.weeks.buildCardData(null, this.listener.weeks.selectedSource);
                    this.listener.weeks.setCardTask = this.listener.weeks.new SetCardDataTask(mCardData).execute();
                }
            }
        } else if (id == ResourceIds.id.dialog_negative_button) {
            di.dismiss();
        }
        // Dismisses for any button id, so unknown buttons also close the dialog; repeat dismissals
        // are harmless.
        di.dismiss();
    }
}
