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
            case 3:
                boolean b = ((Transition2) this.first).activeAnimators.add(animator);
                break;
            default:
                super.onAnimationStart(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0: {
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) this.first;
                View view = (View) this.second;
                behavior.k = null;
                // The view becomes INVISIBLE only if j is 1 and the view is still VISIBLE when the
                // animation ends.
                if (behavior.j == 1 && view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 1: {
                HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior) this.first;
                View view = (View) this.second;
                behavior.k = null;
                if (behavior.j == 1 && view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.INVISIBLE);
                }
                break;
            }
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
            // The animator is removed from both lists it was tracked in, although start only added
            // it to activeAnimators.
            case 3:
                ((ArrayIndexedList) this.second).remove(animator);
                ((Transition2) this.first).activeAnimators.remove(animator);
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
