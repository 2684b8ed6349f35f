package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Posted while a bottom sheet settles towards targetState. */
public final class SheetSettleTracker {
    public final View view;
    public final Object behavior;
    public boolean settleRunnablePosted;
    public int targetState;
    public final TaskRunnable continueSettlingRunnable;

    public SheetSettleTracker(BottomSheetBehavior behavior, View view, int targetState) {
        this.behavior = behavior;
        this.view = view;
        this.targetState = targetState;
        this.continueSettlingRunnable = new TaskRunnable(this, (byte) 2);
    }

    public final void continueSettlingTo(int state) {
        if (view == null) {
            return;
        }
        targetState = state;
        if (!settleRunnablePosted) {
            view.postOnAnimation(continueSettlingRunnable);
            settleRunnablePosted = true;
        }
    }
}
