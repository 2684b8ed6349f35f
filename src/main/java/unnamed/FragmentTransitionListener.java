/*
 * Finishes one fragment animator. When it ends, the view's pending transition in the container is
 * ended, visibility is reapplied for pops, the completion callback fires, and a verbose log line
 * is written when level 2 logging is enabled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;

public final class FragmentTransitionListener extends AnimatorListenerAdapter {

    public final ts1 container;
    public final View view;
    public final boolean isPop;
    public final ou5 operation;
    public final ps1 completion;
    public FragmentTransitionListener(ts1 container, View view, boolean isPop, ou5 operation, ps1 completion) {
        super();
        this.container = container;
        this.view = view;
        this.isPop = isPop;
        this.operation = operation;
        this.completion = completion;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animator.getClass();
        this.container.a.endViewTransition(this.view);
        if (this.isPop) {
            var i2 = this.operation.a;
            View view = this.view;
            view.getClass();
            // Only pops reapply the visibility stored on the operation. Otherwise the view keeps
            // whatever state the animation left.
            SharedHelpers.applyVisibility(view, i2);
        }
        // Completion is signalled on every animation end, before the optional log line.
        this.completion.f();
        if (jk2.G(2)) {
            Log.v("FragmentManager", "Animator from operation " + this.operation + " has ended.");
        }
    }
}
