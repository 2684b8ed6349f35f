package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Mode 0 calls delegate.b.i(true) on start, mode 1 calls delegate.b.i(false) on end; every other callback falls
 * back to the adapter's empty default.
 */
public final class ClearTextIconAnimatorListener extends AnimatorListenerAdapter {
    // 0 reacts to the start of the animation, 1 to its end
    public final byte mode;
    public final cm0 delegate;

    /**
     * A mode other than 0 or 1 makes this listener react to nothing.
     */
    public ClearTextIconAnimatorListener(cm0 delegate, byte mode) {
        super();
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                this.delegate.b.i(false);
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0:
                this.delegate.b.i(true);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
