package unnamed;

import android.animation.ValueAnimator;

/**
 * The edge handle's posted work: kind 6 is the batched flush posted by
 * EdgeHandleController.scheduleUpdate; kind 7 returns the handle to its idle look.
 */
public final class EdgeRunnable implements Runnable {
    public final byte kind;

    public EdgeRunnable(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 6) {
            // Cleared first, so a change made during the update schedules a new flush.
            EdgeHandleController.updateScheduled = false;
            EdgeHandleController.update();
            return;
        }
        if (!EdgeHandleController.lookActive) {
            return;
        }
        EdgeHandleController.lookActive = false;
        LogUtil.logVerbose("EdgeHandle look=idle reason=timeout", "QuickInputEdgePanel");
        ValueAnimator running = EdgeHandleController.idleAnimator;
        if (running != null) {
            running.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(EdgeHandleController.lookFraction, 0.0F);
        animator.setDuration(300L);
        animator.addUpdateListener(animation -> {
            EdgeHandleController.lookFraction = ((Float) animation.getAnimatedValue()).floatValue();
            EdgeHandleView2 view = EdgeHandleController.edgeView;
            if (view != null) {
                view.setLookFraction(EdgeHandleController.lookFraction);
            }
        });
        EdgeHandleController.idleAnimator = animator;
        animator.start();
    }
}
