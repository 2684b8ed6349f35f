package unnamed;

import android.view.animation.Interpolator;

/**
 * An insets animation's state (as AndroidX core's WindowInsetsAnimationCompat.Impl): the inset
 * types it moves, its interpolator, duration, fraction and alpha. WindowInsetsAnimationWrapper
 * reads all of them from the platform animation instead.
 */
public abstract class InsetsAnimationBase {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;
    public float alpha;

    public InsetsAnimationBase(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    public int getTypeMask() {
        return this.typeMask;
    }

    /** The fraction through the interpolator, or the plain fraction when there is none. */
    public float getInterpolatedFraction() {
        Interpolator interpolator = this.interpolator;
        return interpolator != null ? interpolator.getInterpolation(this.fraction) : this.fraction;
    }

    public long getDurationMillis() {
        return this.durationMillis;
    }

    public float getAlpha() {
        return this.alpha;
    }

    public void setFraction(float fraction) {
        this.fraction = fraction;
    }
}
