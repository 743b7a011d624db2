package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * The state a DrawableWrapper shares with the drawables made from it: the wrapped drawable's
 * constant state, the tint list and mode, and the changing configurations.
 */
final class DrawableWrapperState extends Drawable.ConstantState {
    int changingConfigurations;
    Drawable.ConstantState drawableState;
    ColorStateList tint;
    PorterDuff.Mode tintMode = DrawableWrapper.DEFAULT_TINT_MODE;

    /**
     * Copies orig's values; a null orig gives an empty state.
     */
    DrawableWrapperState(DrawableWrapperState orig) {
        // With a null orig the fields keep their defaults: no state, no tint, DEFAULT_TINT_MODE.
        if (orig != null) {
            changingConfigurations = orig.changingConfigurations;
            // The wrapped drawable's constant state is shared by reference between copies, not
            // cloned.
            drawableState = orig.drawableState;
            tint = orig.tint;
            tintMode = orig.tintMode;
        }
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new DrawableWrapper(this, res);
    }

    @Override
    public int getChangingConfigurations() {
        // Ors in the wrapped state's configurations, so the result covers changes that affect
        // either the wrapper or the wrapped drawable.
        return changingConfigurations | (drawableState != null ? drawableState.getChangingConfigurations() : 0);
    }

    /**
     * Without the wrapped drawable's constant state no copy can be made.
     */
    boolean isConstantStateAvailable() {
        return drawableState != null;
    }
}
