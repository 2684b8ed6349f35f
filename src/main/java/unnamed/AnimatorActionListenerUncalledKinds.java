package unnamed;

import android.animation.Animator;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

/**
 * Kinds of AnimatorActionListener that no code constructs, kept line for line from the first
 * commit. Not compiled (listed in build/excluded-sources.txt).
 */
final class AnimatorActionListenerUncalledKinds {

    // Kind 3 of onAnimationStart
    void onAnimationStartKind3(Animator animator) {
        switch (3) {
            case 3:
                boolean b = ((Transition2) this.first).activeAnimators.add(animator);
                break;
        }
    }

    // Kinds 0, 1 and 3 of onAnimationEnd
    void onAnimationEndKinds(byte mode, Animator animator) {
        switch (mode) {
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
            // The animator is removed from both lists it was tracked in, although start only added
            // it to activeAnimators.
            case 3:
                ((ArrayIndexedList) this.second).remove(animator);
                ((Transition2) this.first).activeAnimators.remove(animator);
                break;
        }
    }

    // The default body of onAnimationEnd (no constructed mode reaches it)
    public void onAnimationEndDefault(Animator animator) {
        switch (this.mode) {
            // Any mode other than 0 to 3 means first is an InsetsAnimation, which is finished at
            // progress 1 before applying.
            default:
                InsetsAnimation animation = (InsetsAnimation) this.first;
                animation.impl.applyProgress(1f);
                InsetsUtil.apply((View) this.second, animation);
        }
    }
}
