/*
 * Listens to ExpandableView's animator. When a run completes without being cancelled, it sets the
 * view's state from the final animated value.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ToggleAnimatorListener extends AnimatorListenerAdapter {
    public final ExpandableView owner;
    public boolean canceled;

    public ToggleAnimatorListener(ExpandableView expandableView) {
        this.owner = expandableView;
        this.canceled = false;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so a cancelled run is skipped here
        // and the flag is reset for the next run.
        if (this.canceled) {
            this.canceled = false;
            return;
        }
        ExpandableView expandableView = this.owner;
        // Compares exactly with 0.0f: only a run ending at 0 sets state 0 and updates visibility,
        // and any other end value sets state 2 and redraws. The animated value must be a Float, or
        // the cast throws.
        if (((Float) expandableView.animator.getAnimatedValue()).floatValue() == 0.0f) {
            expandableView.state = 0;
            expandableView.updateVisibility(0);
            return;
        }
        expandableView.state = 2;
        expandableView.view.invalidate();
    }
}
