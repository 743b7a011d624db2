package o;

import android.view.View;

/** The open-dining "sign in or register to check in" message: its button asks for a sign-in. */
class CheckInSignInPromptListener implements DialogCallbacks.Listener {
    final CheckInItemClickListener listener;

    CheckInSignInPromptListener(CheckInItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void write(View view) {
        listener.outer.onLoginRequested();
    }
}
