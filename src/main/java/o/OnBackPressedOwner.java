package o;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Owner that also exposes the androidx dispatcher for back-press callbacks.
 */
public interface OnBackPressedOwner extends ComponentOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
