package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Mode 0 calls b.b.i(true) on start, mode 1 calls b.b.i(false) on end; every other callback falls
 * back to the adapter's empty default.
 */
public final class bm0 extends AnimatorListenerAdapter {
    // 0 reacts to the start of the animation, 1 to its end
    public final byte a;
    public final cm0 b;

    /**
     * A mode other than 0 or 1 makes this listener react to nothing.
     */
    public bm0(cm0 delegate, byte mode) {
        super();
        this.a = mode;
        this.b = delegate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.a) {
            case 1:
                this.b.b.i(false);
                break;
            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (this.a) {
            case 0:
                this.b.b.i(true);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
