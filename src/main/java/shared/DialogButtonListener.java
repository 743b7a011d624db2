package shared;

import android.app.Dialog;

/**
 * Told which button of an app dialog was pressed: the button's view id, the dialog (which the
 * listener dismisses when it is done with it) and the text the dialog carries or was given.
 */
public interface DialogButtonListener {
    /**
     * buttonId is a view id, so compare it with R.id values.
     */
    void onButtonClick(int buttonId, Dialog dialog, String text);
}
