/*
 * Listens to an animator and, when it ends, clears the shared EdgeHandleController.lookAnimator
 * slot if it still holds this animator, then calls scheduleUpdate unless the animation was
 * cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public boolean cancelled;

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        animation.getClass();
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        animation.getClass();
        if (EdgeHandleController.lookAnimator == animation) {
            EdgeHandleController.lookAnimator = null;
        }
        // The platform calls onAnimationCancel before onAnimationEnd, so a cancel suppresses the
        // update.
        if (this.cancelled) {
            return;
        }
        EdgeHandleController.scheduleUpdate();
    }
}
