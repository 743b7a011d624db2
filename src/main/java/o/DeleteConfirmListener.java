package o;

import shared.DialogButtonListener;
import android.app.Dialog;

class DeleteConfirmListener implements DialogButtonListener {
    final o.DeleteClickListener clickListener;

    DeleteConfirmListener(o.DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Any result other than the two buttons leaves the dialog open.
     */
    @Override
    public void onButtonClick(int result, Dialog dialog, String message) {
        if (result == ResourceIds.id.dialog_positive_button) {
            // The item is looked up by the holder's position when the dialog is confirmed, not
            // when it was opened.
            clickListener.holder.adapter.listener.onGiftCardDeleted(clickListener.holder.adapter.items.get(clickListener.holder.getAdapterPosition()));
            dialog.dismiss();
        } else if (result == ResourceIds.id.dialog_negative_button) {
            dialog.dismiss();
        }
    }
}
