package o;

import android.app.Dialog;

import shared.DialogButtonListener;

/** The plain "sign in or register to check in" alert: OK closes it. */
class GetFieldTypesClosure12x3 implements DialogButtonListener {
    final CheckInItemClickListener listener;

    GetFieldTypesClosure12x3(CheckInItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog, String text) {
        dialog.dismiss();
    }
}
