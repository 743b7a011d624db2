package o;

import android.view.View;

/** Callbacks of the message dialogs the screens show. */
public final class DialogCallbacks {
    /** Told when the dialog's button is pressed. */
    public interface Listener {
        /**
         * Given the view whose button was pressed.
         */
        void write(View view);
    }
}
