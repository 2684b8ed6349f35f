/*
 * Animator listener that passes each frame's animated value to the owner along with a fraction
 * fixed at construction.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedOwner owner;
    public final float fraction;

    public FractionUpdateListener(AnimatedOwner owner, float fraction) {
        this.owner = owner;
        this.fraction = fraction;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object obj = valueAnimator.getAnimatedValue();
        // The animator must produce Float values. Any other type fails the cast with
        // ClassCastException.
        owner.applyFraction(((Float) obj).floatValue(), this.fraction);
    }
}
