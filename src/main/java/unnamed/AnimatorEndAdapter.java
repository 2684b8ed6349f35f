/*
 * Animation listener whose reactions to cancel, end and start are picked by the kind byte. Kind 0
 * turns a cancel into a finish. Kind 1 releases the shared idle animator reference in
 * EdgeHandleController when that animator ends. Other kinds only check the animator for null or
 * defer to the base adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEndAdapter extends AnimatorListenerAdapter {
    public final byte kind;

    public AnimatorEndAdapter(byte kind) {
        super();
        this.kind = kind;
    }

    /**
     * Produces a kind 2 listener.
     */
    public AnimatorEndAdapter(int first, int second, QuickInputPanel panel) {
        super();
        this.kind = 2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.kind) {
            case 0: {
                // Ending the animator from its own cancel callback jumps it to its final value, so
                // a cancelled kind 0 animation still finishes in its end state.
                animator.end();
                return;
            }
            case 1: {
                super.onAnimationCancel(animator);
                return;
            }
            default: {
                animator.getClass();
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0: {
                super.onAnimationEnd(animator);
                return;
            }
            case 1: {
                animator.getClass();
                // Clears the field only while it still holds this animator, so a newer animator
                // stored there in the meantime is left alone.
                if (EdgeHandleController.idleAnimator == animator) {
                    EdgeHandleController.idleAnimator = null;
                    return;
                }

                return;
            }
            default: {
                animator.getClass();
                int state = DebugFlags.level;
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 2: {
                animator.getClass();
                int state = DebugFlags.level;
                return;
            }
            default: {
                super.onAnimationStart(animator);
                return;
            }
        }
    }
}
