/*
 * Fills a rounded square rotated by 45 degrees whose size, corner shape, position and color all
 * follow one progress value: 0 when shown and 1 when hidden. show() and hide() record the current
 * progress and schedule animationRunnable every 16 ms. Each tick eases the elapsed fraction and
 * calls applyProgress, which rebuilds the path through updatePath and invalidates. When time runs
 * out, progress is set to its target and the listener is notified.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Draws a rotated rounded square that animates its size, position, corner radius and color
 * between a shown and a hidden state.
 */
public class AnimatedRoundRectDrawable extends StateColorDrawable implements Animatable {

  /**
   * 0 is the shown end and 1 is the hidden end; updatePath and draw read it directly.
   */
  private float progress = 0;

  private boolean shown = false;
  private boolean running = false;

  /**
   * Progress at the moment show() or hide() was called, so an interrupted animation continues from
   * where it stopped instead of jumping.
   */
  private float startProgress;
  private int inset;
  private long startTime;
  private int duration = 250;

  private AnimationListener listener;

  Path path = new Path();
  RectF bounds = new RectF();
  Matrix matrix = new Matrix();
  private int pressedColor;
  private int defaultColor;
  private float baseSize;


  private final Runnable animationRunnable = new Runnable() {
    @Override public void run() {
      final long now = SystemClock.uptimeMillis();
      final long deltaTime = now - startTime;
      if (deltaTime < duration) {
        final float p = interpolator.getInterpolation((float) deltaTime / duration);
        scheduleSelf(animationRunnable, now + 16);
        applyProgress(p);
      } else {
        unscheduleSelf(animationRunnable);
        running = false;
        applyProgress(1);
        notifyListener();
      }
    }
  };
  private Interpolator interpolator = new AccelerateDecelerateInterpolator();

  public AnimatedRoundRectDrawable(ColorStateList colorStateList, int initialSize) {
    super(colorStateList);
    this.baseSize = initialSize;
    pressedColor =
        colorStateList.getColorForState(new int[] { android.R.attr.state_enabled, android.R.attr.state_pressed },
            colorStateList.getDefaultColor());
    defaultColor = colorStateList.getDefaultColor();
  }

  public void setInset(int inset) {
    this.inset = inset;
  }

  public void setColors(int after, int before) {
    this.pressedColor = after;
    this.defaultColor = before;
  }

  @Override void draw(Canvas canvas, Paint paint) {
    // The path stays empty until bounds are first set, so nothing is drawn before then.
    if (path.isEmpty()) return;
    paint.setStyle(Paint.Style.FILL);
    // For example, progress 0.25 mixes a pressed red of 200 with a default red of 100 into
    // 200·0.25 + 100·0.75 = 125.
    paint.setColor(blendColors(pressedColor, defaultColor, progress));
    canvas.drawPath(path, paint);
  }

  public Path getPath() {
    return path;
  }

  @Override protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    updatePath(bounds);
  }

  private void updatePath(Rect bounds) {
    float p = progress;
    Path path = this.path;
    RectF rrect = this.bounds;
    Matrix matrix = this.matrix;
    path.reset();

    float w = Math.min(bounds.width(), bounds.height());
    // Worked case: bounds 0,0,100,100, baseSize 20 and inset 10. Then p 0 gives w 20, p 0.5 gives
    // 60 and p 1 gives 100.
    w = baseSize + (w - baseSize) * p;

    final float halfSize = w / 2;
    // Radii come in pairs: top-left, top-right, bottom-right, bottom-left. Only bottom-left
    // shrinks, reaching 0 at p 1, and after the -45 degree rotation that corner points straight
    // down.
    float halfRadiusAtStart = halfSize * (1 - p);
    float[] radii = new float[] {
        halfSize, halfSize, halfSize, halfSize, halfSize, halfSize, halfRadiusAtStart, halfRadiusAtStart
    };
    rrect.set(bounds.left, bounds.top, bounds.left + w, bounds.top + w);
    path.addRoundRect(rrect, radii, Path.Direction.CCW);
    matrix.reset();
    matrix.postRotate(-45, bounds.left + halfSize, bounds.top + halfSize);
    // In the case above at p 0, the horizontal shift is (100 − 20)/2 = 40 and the vertical shift
    // is (100 − 20 − 10)·1 = 70; at p 1 both shifts are 0.
    matrix.postTranslate((bounds.width() - w) / 2, 0);
    matrix.postTranslate(0, (bounds.bottom - w - inset) * (1 - p));

    path.transform(matrix);
  }

  private void applyProgress(float p) {
    this.progress = startProgress + ((shown ? 0 : 1) - startProgress) * p;
    updatePath(getBounds());
    invalidateSelf();
  }

  @Override public void start() {

  }

  public void hide() {
    unscheduleSelf(animationRunnable);
    shown = false;
    if (progress < 1) {
      running = true;
      startProgress = progress;
      // Time scales with the distance left, so hiding from 0.4 takes 150 ms. From 0.999 the cast
      // gives 0, and the first tick finishes at once.
      duration = (int) ((1 - progress) * 250);
      startTime = SystemClock.uptimeMillis();
      scheduleSelf(animationRunnable, startTime + 16);
    } else {
      notifyListener();
    }
  }

  public void show() {
    shown = true;
    unscheduleSelf(animationRunnable);
    if (progress > 0) {
      running = true;
      startProgress = progress;
      // Equals progress·250 after truncation, so showing from 0.4 takes 100 ms.
      duration = 250 - (int) ((1 - progress) * 250);
      startTime = SystemClock.uptimeMillis();
      scheduleSelf(animationRunnable, startTime + 16);
    } else {
      notifyListener();
    }
  }

  public void setAnimationListener(AnimationListener listener) {
    this.listener = listener;
  }

  private void notifyListener() {
    // The callback chosen depends on shown at the moment of the call, not on how the animation
    // began.
    if (listener != null) if (shown) {
      listener.onShown();
    } else {
      listener.onHidden();
    }
  }

  @Override public void stop() {
    unscheduleSelf(animationRunnable);
  }

  @Override public boolean isRunning() {
    return running;
  }

  public interface AnimationListener {
    void onShown();

    void onHidden();
  }

  private static int blendColors(int color1, int color2, float ratio) {
    final float inverseRatio = 1f - ratio;
    float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
    float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
    float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
    float a = (Color.alpha(color1) * ratio) + (Color.alpha(color2) * inverseRatio);
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
