package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * One listener serves several animations. mode selects which, and first and second are cast to the
 * types that mode expects.
 */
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
        switch (this.mode) {
            // Full cleanup happens here, and cancel only clears the animating flag. Android calls
            // onAnimationEnd after onAnimationCancel, so alpha and layout are restored either way.
            case 2:
                QuickInputPanel panel = (QuickInputPanel) this.first;
                View view = (View) this.second;
                panel.dragState().animating = false;
                panel.indicator.pendingAnimation = null;
                view.setAlpha(1f);
                panel.container.refreshLayout();
                break;
            // Any mode other than 0 to 3 means first is an InsetsAnimation, which is finished at
            // progress 1 before applying.
            default:
                InsetsAnimation animation = (InsetsAnimation) this.first;
                animation.impl.applyProgress(1f);
                InsetsUtil.apply((View) this.second, animation);
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 2:
                QuickInputPanel panel = (QuickInputPanel) this.first;
                panel.dragState().animating = false;
                break;
            default:
                super.onAnimationCancel(animator);
        }
    }
}
