package unnamed;

import android.view.WindowInsetsAnimation;

/**
 * Adapter over the platform WindowInsetsAnimation, which exists from API 30. Every accessor and
 * setFraction go straight to it.
 */
public final class WindowInsetsAnimationWrapper extends InsetsAnimationBase {

    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationWrapper(WindowInsetsAnimation animation) {
        // The values given to super are not read by any override here.
        super(0, null, 0L);
        this.animation = animation;
    }

    @Override
    public final float getAlpha() {
        float alpha = this.animation.getAlpha();
        return alpha;
    }

    @Override
    public final long getDurationMillis() {
        long durationMillis = this.animation.getDurationMillis();
        return durationMillis;
    }

    @Override
    public final float getInterpolatedFraction() {
        float interpolatedFraction = this.animation.getInterpolatedFraction();
        return interpolatedFraction;
    }

    @Override
    public final int getTypeMask() {
        int typeMask = this.animation.getTypeMask();
        return typeMask;
    }

    @Override
    public final void setFraction(float fraction) {
        this.animation.setFraction(fraction);
    }
}
