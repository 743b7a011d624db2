/*
 * Handles the buttons of the delete confirmation dialog. It fixes the target item from the row's
 * position when it is built; the positive button passes that item to the adapter's listener, and
 * either button closes the dialog.
 */
package o;

import shared.DialogButtonListener;
import android.app.Dialog;

class DeleteConfirmListener implements DialogButtonListener {
    final o.DeleteClickListener clickListener;
    private final GiftCardItem item;

    DeleteConfirmListener(o.DeleteClickListener clickListener) {
        this.clickListener = clickListener;
        int position = clickListener.holder.getAdapterPosition();
        // A position of -1 means the row is no longer bound to an item, so item stays null and the
        // positive button then only dismisses.
        this.item = position != -1 ? clickListener.holder.adapter.items.get(position) : null;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String message) {
        if (buttonId == ResourceIds.id.dialog_positive_button) {
            // The item deleted is the one the row showed when the dialog was opened.
            if (item != null) {
                clickListener.holder.adapter.listener.onGiftCardDeleted(item);
            }
            dialog.dismiss();
        } else if (buttonId == ResourceIds.id.dialog_negative_button) {
            dialog.dismiss();
        }
    }
}
