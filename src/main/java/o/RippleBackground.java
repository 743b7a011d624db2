/*
 * Drawable that paints a circle centered in its bounds, with a fill radius that follows a progress
 * value from 0 to 1. setState picks colors from the current drawable state and, on press or
 * release, starts a fade that animates progress. The fade runs as a runnable that is rescheduled
 * about every 16 ms through the drawable's own scheduler until its duration ends. draw reads the
 * shared fields progress, fillColor and backgroundColor that setState and the animation update.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

public class RippleBackground extends StateColorDrawable implements Animatable {
    /**
     * Progress value when the current fade began; applyProgress interpolates from here.
     */
    private float animStartRadius;
    private long animStartTime;
    private int backgroundColor;
    private int disabledColor;
    private int pressedColor;
    private int focusedColor;
    private int fillColor;
    private boolean running = false;
    private boolean growing = false;
    private float progress = 0.0f;
    private int duration = 250;
    private Interpolator interpolator = new AccelerateDecelerateInterpolator();

    private final Runnable animationRunnable = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            long now = SystemClock.uptimeMillis();
            long startTime = animStartTime;
            long elapsed = now - startTime;
            // With duration 250 and 125 ms elapsed, the fraction 0.5 goes through the
            // accelerate-decelerate curve, which returns 0.5 at the midpoint.
            if (elapsed < duration) {
                float interpolation = interpolator.getInterpolation((float) elapsed / duration);
                scheduleSelf(animationRunnable, now + 16);
                applyProgress(interpolation);
                return;
            }
            // Once time is up, the last frame snaps progress to its target, so a late tick never
            // leaves it short.
            unscheduleSelf(animationRunnable);
            running = false;
            applyProgress(1.0f);
        }
    };

    public RippleBackground(ColorStateList colorStateList) {
        super(colorStateList);
        updateColors(colorStateList);
    }

    @Override // o.StateColorDrawable
    public void draw(Canvas canvas, Paint paint) {
        Rect bounds = getBounds();
        int size = Math.min(bounds.width(), bounds.height());
        float currentProgress = progress;
        int fill = fillColor;
        int background = backgroundColor;
        // Integer division: bounds of 100 by 60 give size 60 and radius 30.
        float radius = size / 2;
        if (currentProgress > 0.0f) {
            if (background != 0) {
                paint.setColor(background);
                paint.setAlpha(toPercent(Color.alpha(background)));
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius, paint);
            }
            if (fill != 0) {
                paint.setColor(fill);
                paint.setAlpha(modulateAlpha(Color.alpha(fill)));
                // The fill circle grows with progress; for example, radius 30 at progress 0.5 is
                // drawn as 15.
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), radius * currentProgress, paint);
            }
        }
    }

    public void updateColors(ColorStateList colorStateList) {
        int defaultColor = colorStateList.getDefaultColor();
        this.focusedColor = colorStateList.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused}, defaultColor);
        this.pressedColor = colorStateList.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, defaultColor);
        this.disabledColor = colorStateList.getColorForState(new int[]{-android.R.attr.state_enabled}, defaultColor);
        // All three colors end up at about half their alpha: 255 becomes (255 * 131) >> 8 = 130.
        this.focusedColor = scaleAlpha(130, this.focusedColor);
        this.pressedColor = scaleAlpha(130, this.pressedColor);
        this.disabledColor = scaleAlpha(130, this.disabledColor);
    }

    private static int scaleAlpha(int alpha, int color) {
        int colorAlpha = Color.alpha(color);
        return Color.argb((colorAlpha * (alpha + (alpha >> 7))) >> 8, Color.red(color), Color.green(color), Color.blue(color));
    }

    private int toPercent(int value) {
        // Scales 0..255 to 0..99; for example, 255 * 100 >> 8 = 99.
        return (value * 100) >> 8;
    }

    @Override
    public boolean setState(int[] stateSet) {
        // The previous state is read before super.setState replaces it, so a release can be told
        // apart from an idle state.
        int[] state = getState();
        boolean wasPressed = false;
        for (int attr : state) {
            if (attr == 16842919) {
                wasPressed = true;
            }
        }
        super.setState(stateSet);
        boolean pressed = false;
        boolean focused = false;
        // Counts as disabled unless the new set contains the enabled attribute; the branches below
        // are checked in the order disabled, pressed, released, focused, idle.
        boolean disabled = true;
        for (int attr : stateSet) {
            if (attr == 16842908) {
                focused = true;
            } else if (attr == 16842919) {
                pressed = true;
            } else if (attr == 16842910) {
                disabled = false;
            }
        }
        if (disabled) {
            unscheduleSelf(this.animationRunnable);
            this.fillColor = this.disabledColor;
            this.backgroundColor = 0;
            // A disabled drawable shows a static half-radius circle in the disabled color.
            this.progress = 0.5f;
            invalidateSelf();
        } else if (pressed) {
            // Starting from 0, fadeOut drives progress toward 1 over 250 ms, so the circle grows
            // outward.
            fadeOut();
            this.backgroundColor = this.pressedColor;
            this.fillColor = this.backgroundColor;
        } else if (wasPressed) {
            this.backgroundColor = this.pressedColor;
            this.fillColor = this.backgroundColor;
            fadeIn();
        } else if (focused) {
            this.fillColor = this.focusedColor;
            this.backgroundColor = 0;
            this.progress = 1.0f;
            invalidateSelf();
        } else {
            this.fillColor = 0;
            this.backgroundColor = 0;
            this.progress = 0.0f;
            invalidateSelf();
        }
        return true;
    }

    @Override // android.graphics.drawable.Animatable
    public void start() {
    }

    @Override // android.graphics.drawable.Animatable
    public void stop() {
    }

    public void fadeOut() {
        unscheduleSelf(this.animationRunnable);
        float current = this.progress;
        if (current < 1.0f) {
            this.growing = false;
            this.running = true;
            this.animStartRadius = current;
            // Remaining share of a full 250 ms fade; for example, progress 0.4 gives (int)(250 *
            // 0.6) = 150.
            this.duration = (int) (250.0f * (1.0f - ((current - 0.0f) / 1.0f)));
            long now = SystemClock.uptimeMillis();
            this.animStartTime = now;
            scheduleSelf(this.animationRunnable, now + 16);
        }
    }

    public void fadeIn() {
        unscheduleSelf(this.animationRunnable);
        float current = this.progress;
        if (current > 0.0f) {
            this.growing = true;
            this.running = true;
            this.animStartRadius = current;
            // Simplifies to 250 * progress; for example, progress 0.4 gives 100 ms, and a progress
            // of 0 is skipped by the check above.
            this.duration = (int) (250.0f * (1.0f - ((current - 1.0f) / (-1.0f))));
            long now = SystemClock.uptimeMillis();
            this.animStartTime = now;
            scheduleSelf(this.animationRunnable, now + 16);
        }
    }

    private void applyProgress(float fraction) {
        float start = this.animStartRadius;
        // growing targets 0 and otherwise 1; for example, start 0.4 with fraction 0.5 and growing
        // false gives 0.7.
        this.progress = start + (((this.growing ? 0.0f : 1.0f) - start) * fraction);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Animatable
    public boolean isRunning() {
        return this.running;
    }
}
