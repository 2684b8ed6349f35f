package unnamed;

import android.animation.ValueAnimator;
import kotlin.Unit;

/**
 * Drag handler. It receives the x and y deltas as Floats and moves the window by them.
 */
public final class ResetStateUpdater implements BinaryFunction {
    public final boolean cancelAnimations;
    public final QuickInputFloatWindowController owner;

    public ResetStateUpdater(QuickInputFloatWindowController quickInputFloatWindowController, boolean cancelAnimations) {
        this.owner = quickInputFloatWindowController;
        this.cancelAnimations = cancelAnimations;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float x = (Float) obj;
        float y = (Float) obj2;
        QuickInputFloatWindowController owner = this.owner;
        // Marks the window as interacted with before it is moved.
        owner.interactionState.setActive(true);
        owner.onInteraction();
        owner.windowPosition.moveBy(x, y);
        // Clears the snap job, the animator and the target, so a running snap cannot keep moving
        // the window after this manual move.
        if (this.cancelAnimations) {
            // Stop any running snap animation and its pending job.
            SnapAnimation snapAnimation = owner.snapAnimation;
            PendingTask job = snapAnimation.job;
            if (job != null) {
                job.cancel(null);
            }
            snapAnimation.job = null;
            ValueAnimator animator = snapAnimation.animator;
            if (animator != null) {
                animator.cancel();
            }
            snapAnimation.animator = null;
            snapAnimation.target = null;
        }
        return Unit.INSTANCE;
    }
}
