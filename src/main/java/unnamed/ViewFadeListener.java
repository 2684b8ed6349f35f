/*
 * Tracks one view's visibility across an animator and its transition. Layout of the parent
 * ViewGroup is suppressed from construction until the animation ends or the transition pauses. At
 * the end the target gets targetVisibility, unless the animation was canceled. Pause and resume
 * toggle the suppression and switch the target between its final visibility and visible. A reverse
 * start makes the target visible, while a reverse end is ignored.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class ViewFadeListener extends AnimatorListenerAdapter implements TransitionListener {
    /**
     * Set only by onAnimationCancel and never cleared, so after a cancel no callback applies a
     * visibility again.
     */
    public boolean canceled;
    /**
     * Mirrors the suppression last applied to parent, so suppressLayout passes a call on only when
     * the state really changes.
     */
    public boolean suppressed;
    public final View target;
    public final int targetVisibility;
    public final ViewGroup parent;
    public final boolean suppressLayoutAllowed = true;

    public ViewFadeListener(View view, int i) {
        this.canceled = false;
        this.target = view;
        this.targetVisibility = i;
        // The parent is read once here. If the view has no parent, this is null and suppression
        // and invalidation are skipped. A parent that is not a ViewGroup fails the cast.
        this.parent = (ViewGroup) view.getParent();
        suppressLayout(true);
    }

    @Override
    public final void onTransitionPause() {
        suppressLayout(false);
        if (!this.canceled) {
            TransitionViewUtils.setTransitionVisibility(this.target, this.targetVisibility);
        }
    }

    @Override
    public final void onTransitionPrepare(Transition2 transition2) {
        // The listener removes itself from the transition at this callback, so later transition
        // callbacks no longer reach it.
        transition2.removeListener(this);
    }

    @Override
    public final void onTransitionResume() {
        suppressLayout(true);
        if (!this.canceled) {
            // 0 is View.VISIBLE, so the target stays shown while the transition runs again.
            TransitionViewUtils.setTransitionVisibility(this.target, 0);
        }
    }

    public final void suppressLayout(boolean z) {
        ViewGroup viewGroup;
        // suppressLayoutAllowed is fixed at true, so only a null parent or an unchanged state
        // skips the call.
        if (this.suppressLayoutAllowed && this.suppressed != z && (viewGroup = this.parent) != null) {
            this.suppressed = z;
            ViewGroupUtils.suppressLayout(viewGroup, z);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onTransitionEnd(Transition2 transition2) {
    }

    @Override
    public final void onTransitionStart(Transition2 transition2) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        if (!this.canceled) {
            TransitionViewUtils.setTransitionVisibility(this.target, this.targetVisibility);
            View view = this.parent;
            if (view != null) {
                view.invalidate();
            }
        }
        // Layout suppression is released after the visibility is applied, and it is released even
        // when the animation was canceled.
        suppressLayout(false);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        // A reverse end does nothing here: the visibility stays as the reverse start set it, and
        // layout remains suppressed.
        if (!z) {
            if (!this.canceled) {
                TransitionViewUtils.setTransitionVisibility(this.target, this.targetVisibility);
                View view = this.parent;
                if (view != null) {
                    view.invalidate();
                }
            }
            suppressLayout(false);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator, boolean z) {
        if (z) {
            TransitionViewUtils.setTransitionVisibility(this.target, 0);
            View view = this.parent;
            if (view != null) {
                view.invalidate();
            }
        }
    }
}
