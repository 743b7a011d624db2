/*
 * Callback given an integer code, a dialog and a string for a menu action.
 */
package o;

import android.app.Dialog;

public interface DialogActionListener {
    void onMenuAction(int i, Dialog dialog, String child);
}
