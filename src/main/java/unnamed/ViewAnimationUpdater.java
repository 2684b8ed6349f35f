package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animator update listener that drives the View in the cm0 owner's d field from the animated
 * value. Mode 0 sets its alpha; any other mode sets X and Y scale to the same value.
 */
public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final byte mode;
    public final cm0 owner;

    public ViewAnimationUpdater(final cm0 owner, final byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final byte mode = this.mode;
        final cm0 owner = this.owner;
        switch (mode) {
            default: {
                // The animator must produce Float values, e.g. from ofFloat(0f, 1f); any other
                // type fails the cast.
                final float floatValue = (float)valueAnimator.getAnimatedValue();
                final View view = owner.d;
                view.setScaleX(floatValue);
                view.setScaleY(floatValue);
                return;
            }
            case 0: {
                owner.d.setAlpha((float)valueAnimator.getAnimatedValue());
                return;
            }
        }
    }
}
