/*
 * Immutable value holder that pairs an animation style resource id with the vertical positions for
 * an in and an out animation.
 */
package o;

public class AnimationParams {
    public final int animationStyleResource;
    public final float inAnimationY;

    public final float outAnimationY;

    public AnimationParams(int animationStyleResource, float inAnimationY, float outAnimationY) {
        this.animationStyleResource = animationStyleResource;
        this.inAnimationY = inAnimationY;
        this.outAnimationY = outAnimationY;
    }
}
