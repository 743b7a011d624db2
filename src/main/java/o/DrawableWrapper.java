/*
 * Wraps one Drawable and passes drawing, state, level, size, padding, alpha and filter calls on to
 * it, while adding its own tint as a color filter. The wrapper sets itself as the inner drawable's
 * callback, so the inner drawable's invalidation and scheduling requests are raised again as the
 * wrapper's own. The tint list, the tint mode and the inner ConstantState live in a
 * DrawableWrapperState, which getConstantState hands out and mutate replaces. Most forwarding
 * methods use mDrawable with no null check, so a drawable must be wrapped before they are called.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.TintAwareDrawable;
import androidx.core.graphics.drawable.WrappedDrawable;

class DrawableWrapper extends Drawable implements Drawable.Callback, WrappedDrawable, TintAwareDrawable {

    static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
    Drawable mDrawable;
    /**
     * The state constructor stores the given object as is, so wrappers built from one state share
     * it until mutate gives this wrapper a new one.
     */
    DrawableWrapperState mState;
    /**
     * mTintMode, mCurrentColor and mColorFilterSet hold the last tint applied, so applyTint can
     * skip setting the same color and mode again.
     */
    private PorterDuff.Mode mTintMode;
    /**
     * Set by mutate, so any later mutate call returns without building another state.
     */
    private boolean mMutated;
    private boolean mColorFilterSet;
    private int mCurrentColor;

    /**
     * Builds the inner drawable from the state's stored ConstantState with the given resources; if
     * the state holds none, mDrawable stays null.
     */
    DrawableWrapper(DrawableWrapperState state, Resources resources) {
        mState = state;
        updateState(resources);
    }

    DrawableWrapper(Drawable dr) {
        // mState is still null when createState runs, so the new state is built from null;
        // setWrappedDrawable then stores the inner ConstantState in it.
        mState = createState();
        setWrappedDrawable(dr);
    }

    private void updateState(Resources r) {
        if (mState != null && mState.drawableState != null) {
            setWrappedDrawable(mState.drawableState.newDrawable(r));
        }
    }

    @Override
    public void jumpToCurrentState() {
        mDrawable.jumpToCurrentState();
    }

    @Override
    public void draw(Canvas canvas) {
        mDrawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Keeps the inner drawable in the wrapper's rectangle; skipped while nothing is wrapped.
        if (mDrawable != null) {
            mDrawable.setBounds(bounds);
        }
    }

    @Override
    public void setChangingConfigurations(int configs) {
        mDrawable.setChangingConfigurations(configs);
    }

    @Override
    public int getChangingConfigurations() {
        // The three masks are ORed, so a configuration change that any one of them names is
        // reported.
        return super.getChangingConfigurations()
                | (mState != null ? mState.getChangingConfigurations() : 0)
                | mDrawable.getChangingConfigurations();
    }

    @Override
    public void setDither(boolean dither) {
        mDrawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        mDrawable.setFilterBitmap(filter);
    }

    @Override
    public void setAlpha(int alpha) {
        mDrawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mDrawable.setColorFilter(colorFilter);
    }

    @Override
    public boolean isStateful() {
        // The tint counts only when canConstantState allows tinting, the same guard that applyTint
        // uses.
        final ColorStateList stateList = canConstantState() && mState != null
                ? mState.tint : null;
        return (stateList != null && stateList.isStateful())
                || mDrawable.isStateful();
    }

    @Override
    public boolean setState(final int[] stateSet) {
        boolean changed = mDrawable.setState(stateSet);
        // The |= still calls applyTint when the inner drawable reports no change, because the tint
        // color can change with state on its own.
        changed |= applyTint(stateSet);
        return changed;
    }

    @Override
    public int[] getState() {
        return mDrawable.getState();
    }

    @Override
    public Drawable getCurrent() {
        return mDrawable.getCurrent();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The non-short-circuit | makes the wrapper and the inner drawable both take the new
        // visibility on every call.
        return super.setVisible(visible, restart) | mDrawable.setVisible(visible, restart);
    }

    @Override
    public int getOpacity() {
        return mDrawable.getOpacity();
    }

    @Override
    public Region getTransparentRegion() {
        return mDrawable.getTransparentRegion();
    }

    @Override
    public int getIntrinsicWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mDrawable.getIntrinsicHeight();
    }

    @Override
    public int getMinimumWidth() {
        return mDrawable.getMinimumWidth();
    }

    @Override
    public int getMinimumHeight() {
        return mDrawable.getMinimumHeight();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return mDrawable.getPadding(padding);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        mDrawable.setAutoMirrored(mirrored);
    }

    @Override
    public boolean isAutoMirrored() {
        return mDrawable.isAutoMirrored();
    }

    @Override
    public ConstantState getConstantState() {
        if (mState != null && mState.isConstantStateAvailable()) {
            // The current changing-configuration mask is written into the state before it is
            // returned, so drawables created from it carry the same flags.
            mState.changingConfigurations = getChangingConfigurations();
            return mState;
        }
        return null;
    }

    @Override
    public Drawable mutate() {
        // A plain Drawable's mutate returns this, and mMutated makes the body run once. mState is
        // replaced by a state built from the old one, so tint setters no longer write into an
        // object other wrappers hold. The inner drawable is mutated as well, and its new
        // ConstantState is recorded.
        if (!mMutated && super.mutate() == this) {
            mState = createState();
            if (mDrawable != null) {
                mDrawable.mutate();
            }
            if (mState != null) {
                mState.drawableState = (mDrawable != null) ? mDrawable.getConstantState() : null;
            }
            mMutated = true;
        }
        return this;
    }

    private DrawableWrapperState createState() {
        return new DrawableWrapperState(mState);
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The who argument is ignored: every request from the inner drawable becomes the wrapper's
        // own, so its host redraws or schedules the wrapper.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }

    @Override
    protected boolean onLevelChange(int level) {
        // The inner drawable's answer is returned, so setLevel tells its caller whether the new
        // level changed anything.
        return mDrawable.setLevel(level);
    }

    @Override
    public void setTint(int tint) {
        // A single color becomes a one-color ColorStateList, so it takes the same path as
        // setTintList.
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(ColorStateList tint) {
        mState.tint = tint;
        // The tint is applied at once, using the inner drawable's current state.
        applyTint(getState());
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        mState.tintMode = tintMode;
        applyTint(getState());
    }

    /**
     * Returns true only when a new filter was set. For example, with a list that gives one color
     * when pressed and another by default, a state holding pressed picks the pressed color. A
     * second call with the same state and mode finds the same color and mode cached and returns
     * false. A null list or mode clears the filter instead.
     */
    private boolean applyTint(int[] state) {
        if (!canConstantState()) {
            return false;
        }
        final ColorStateList tintList = mState.tint;
        final PorterDuff.Mode tintMode = mState.tintMode;
        if (tintList != null && tintMode != null) {
            final int color = tintList.getColorForState(state, tintList.getDefaultColor());
            if (!mColorFilterSet || color != mCurrentColor || tintMode != mTintMode) {
                setColorFilter(color, tintMode);
                mCurrentColor = color;
                mTintMode = tintMode;
                mColorFilterSet = true;
                return true;
            }
        } else {
            // Clearing the flag makes the next non-null tint apply even if its color equals the
            // old mCurrentColor.
            mColorFilterSet = false;
            clearColorFilter();
        }
        return false;
    }

    @Override
    public final Drawable getWrappedDrawable() {
        return mDrawable;
    }

    @Override
    public final void setWrappedDrawable(Drawable dr) {
        if (mDrawable != null) {
            // Detaching the old drawable keeps its invalidations from reaching this wrapper.
            mDrawable.setCallback(null);
        }
        mDrawable = dr;
        if (dr != null) {
            dr.setCallback(this);
            // The wrapper copies the new drawable's visibility, state, level and bounds. setState
            // also applies the tint for that state, and setBounds passes the bounds back down
            // through onBoundsChange.
            setVisible(dr.isVisible(), true);
            setState(dr.getState());
            setLevel(dr.getLevel());
            setBounds(dr.getBounds());
            if (mState != null) {
                // Storing the inner ConstantState lets drawables made from the wrapper's state
                // rebuild the same inner drawable.
                mState.drawableState = dr.getConstantState();
            }
        }
        invalidateSelf();
    }

    /**
     * A subclass that returns false turns off tint handling: applyTint returns at once, and
     * isStateful ignores the tint list.
     */
    protected boolean canConstantState() {
        return true;
    }
}
