package app;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The bottom sheet in which a combo item is confirmed, with an optional note.
 */
public class ComboDialog extends BottomSheetDialog {
    /**
     * Adds no views or behaviour of its own to BottomSheetDialog.
     */
    public ComboDialog(Context context) {
        super(context);
    }
}
