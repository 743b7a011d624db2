package o;

import android.app.Dialog;

/**
 * Handles the answer from the delete dialog. Any other action id leaves the dialog open.
 */
class CardDeleteConfirmListener implements DialogActionListener {
    final CardDeleteClickListener parentListener;

    CardDeleteConfirmListener(CardDeleteClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onAction(int actionId, Dialog dialog, String input) {
        if (actionId == R.id.yes_button) {
            // Position is read again when the user answers, because the row may have moved while
            // the dialog was open.
            CardListAdapter.setSelectedPosition(parentListener.holder.owner,
                    parentListener.holder.MediaBrowserCompat$SearchResultReceiver());
            parentListener.holder.owner.listener.onCardDeleted(
                    parentListener.holder.owner.items.get(parentListener.holder.MediaBrowserCompat$SearchResultReceiver())
            );
            dialog.dismiss();
        } else if (actionId == R.id.no_button) {
            dialog.dismiss();
        }
    }
}
