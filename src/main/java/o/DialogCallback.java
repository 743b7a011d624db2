package o;

import android.app.Dialog;

/**
 * Receives the outcome of a dialog, along with the dialog that produced it.
 */
public interface DialogCallback {
    /**
     * On result.
     *
     * @param eventType    the event type
     * @param dialog       the dialog
     * @param barcode      the barcode
     * @param dialogstring the dialogstring
     */
    void onResult(int eventType, Dialog dialog, String barcode, DialogResult dialogstring);
}
