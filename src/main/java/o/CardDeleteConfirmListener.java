/*
 * Handles the buttons of the delete confirmation dialog. The positive button records the row as
 * selected in its adapter and hands that row's card to the adapter's CardActionListener through
 * onCardDeleted, while the negative button only dismisses the dialog.
 */
package o;

import shared.DialogButtonListener;
import android.app.Dialog;

class CardDeleteConfirmListener implements DialogButtonListener {
    final CardDeleteClickListener parentListener;

    CardDeleteConfirmListener(CardDeleteClickListener parentListener) {
        this.parentListener = parentListener;
    }

    /**
     * Any id other than the two dialog buttons leaves the dialog open.
     */
    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String input) {
        if (buttonId == ResourceIds.id.dialog_positive_button) {
            int position = parentListener.holder.getAdapterPosition();
            // getAdapterPosition returns -1 (NO_POSITION) once the row is detached, so the dialog
            // just closes and no card is reported.
            if (position < 0) {
                dialog.dismiss();
                return;
            }
            CardListAdapter.setSelectedPosition(parentListener.holder.owner, position);
            parentListener.holder.owner.listener.onCardDeleted(
                    parentListener.holder.owner.items.get(position)
            );
            dialog.dismiss();
        } else if (buttonId == ResourceIds.id.dialog_negative_button) {
            dialog.dismiss();
        }
    }
}
