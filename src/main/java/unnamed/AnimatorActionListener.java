/*
 * Animator listener whose behaviour is chosen by the mode byte and applied to the two untyped
 * targets given at construction. Only mode 2 acts. In that mode, first is a QuickInputPanel and
 * second is the View being faded. Every other mode falls back to the adapter's empty callbacks.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;


public final class AnimatorActionListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final Object first;
    public final Object second;

    public AnimatorActionListener(Object first, Object second, byte mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            default:
                super.onAnimationStart(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android's Animator calls onAnimationEnd after onAnimationCancel, so the full cleanup
        // here also runs for cancelled animations.
        switch (this.mode) {
            case 2:
                QuickInputPanel panel = (QuickInputPanel) this.first;
                View view = (View) this.second;
                panel.getState().animating = false;
                // Dropping the alphaAnimator reference and resetting alpha to 1 leaves the view
                // fully visible even when the fade stopped midway.
                panel.animState.alphaAnimator = null;
                view.setAlpha(1f);
                panel.container.refreshLayout();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 2:
                QuickInputPanel panel = (QuickInputPanel) this.first;
                // Cancel clears only the animating flag, because the end callback that follows
                // does the remaining cleanup.
                panel.getState().animating = false;
                break;
            default:
                super.onAnimationCancel(animator);
        }
    }
}
