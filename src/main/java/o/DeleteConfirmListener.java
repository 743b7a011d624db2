package o;

import android.app.Dialog;

class DeleteConfirmListener implements DialogResultListener {
    final o.DeleteClickListener clickListener;

    DeleteConfirmListener(o.DeleteClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Any result other than the two buttons leaves the dialog open.
     */
    @Override
    public void onResult(int result, Dialog dialog, String message) {
        if (result == R.id.button_positive) {
            // The item is looked up by the holder's position when the dialog is confirmed, not
            // when it was opened.
            clickListener.holder.adapter.listener.onGiftCardDeleted(clickListener.holder.adapter.items.get(clickListener.holder.getAdapterPosition()));
            dialog.dismiss();
        } else if (result == R.id.button_negative) {
            dialog.dismiss();
        }
    }
}
