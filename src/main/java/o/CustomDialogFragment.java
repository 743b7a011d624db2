/*
 * Dialog fragment that creates a FeatureDialog and maps a style code onto it in applyMode, passing
 * any other kind of dialog to the base class.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;

public class CustomDialogFragment extends BaseDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new FeatureDialog(getDialogContext(), getDialogTheme());
    }

    @Override
    public void applyMode(Dialog dialog, int style) {
        if (dialog instanceof FeatureDialog) {
            FeatureDialog featureDialog = (FeatureDialog) dialog;
            // Styles 1 and 2 only request feature 1, style 3 also sets window flags first, and any
            // other style changes nothing.
            switch (style) {
                case 3:
                    // not focusable and not touchable; falls through to the feature request
                    dialog.getWindow().addFlags(24);
                case 2:
                case 1:
                    featureDialog.requestFeature(1);
                default:
            }
        } else {
            super.applyMode(dialog, style);
        }
    }
}
