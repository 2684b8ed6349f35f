package unnamed;

import android.view.View;

/**
 * Body of ClipTaskRunnable kind 8, moved here line for line from the switch in ClipTaskRunnable.
 * No code constructs that kind, and it names ViewTransitionTask and TransitionAnimator, which
 * exist nowhere in this code; kept out of the build (listed in /work/tools/uncalled.txt).
 */
final class ClipTaskRunnableUncalledKinds {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    ClipTaskRunnableUncalledKinds(Object first, Object second, Object third, byte b) {
        this.mode = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    void kind8() {
                ViewTransitionTask viewTransitionTask = (ViewTransitionTask) this.first;
                View view2 = (View) this.second;
                FragmentAnimator fragmentAnimator = (TransitionAnimator) this.third;
                // The view transition is ended before the animator is finished.
                viewTransitionTask.container.endViewTransition(view2);
                fragmentAnimator.finish();
                return;
    }
}
