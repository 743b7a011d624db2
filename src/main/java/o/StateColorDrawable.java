package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable coloured from a colour state list: the colour of the current state is handed, with
 * the drawable's alpha applied, to the subclass's draw(Canvas, Paint) (RippleBackground,
 * AnimatedRoundRectDrawable).
 */
public abstract class StateColorDrawable extends Drawable {
    private final ColorStateList colorStateList;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentColor;
    private int alpha = 255;

    public StateColorDrawable(ColorStateList colorStateList) {
        this.colorStateList = colorStateList;
        // The default colour holds until the first state change.
        this.currentColor = colorStateList.getDefaultColor();
    }

    abstract void draw(Canvas canvas, Paint paint);

    @Override
    public void draw(Canvas canvas) {
        paint.setColor(currentColor);
        // setColor also sets the paint's alpha, so the modulated alpha must be applied after it.
        paint.setAlpha(modulateAlpha(Color.alpha(currentColor)));
        draw(canvas, paint);
    }

    /** The given alpha scaled by the drawable's own alpha (255 leaves it as it is). */
    public int modulateAlpha(int alpha) {
        // Maps alpha 0..255 to a scale of 0..256, so 255 keeps the value exactly: 200 * 256 >> 8 =
        // 200; with alpha 128, 200 * 129 >> 8 = 100.
        return alpha * (this.alpha + (this.alpha >> 7)) >> 8;
    }

    @Override
    public boolean isStateful() {
        return colorStateList.isStateful() || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // A state with no match keeps the current colour.
        int color = colorStateList.getColorForState(state, currentColor);
        // Returning false tells the framework no redraw is needed.
        if (color == currentColor) {
            return false;
        }
        currentColor = color;
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
