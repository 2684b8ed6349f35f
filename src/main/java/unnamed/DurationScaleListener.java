/*
 * Stores each change in animator duration scale into the AnimatorConfig found in the target's
 * config field.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final BinderWrapper target;

    public DurationScaleListener(BinderWrapper target) {
        super();
        this.target = target;
    }

    @Override
    public final void onChanged(float scale) {
        ((AnimatorConfig)this.target.config).scale = scale;
    }
}
