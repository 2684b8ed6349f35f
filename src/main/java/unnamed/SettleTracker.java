package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Posted while a side sheet settles towards targetState (TaskRunner2 of kind 18). */
public final class SettleTracker {
    public final Object behavior;
    public boolean scheduled;
    public int targetState;
    public final TaskRunner2 continueSettlingRunnable;

    public SettleTracker(SideSheetBehavior behavior) {
        this.behavior = behavior;
        this.continueSettlingRunnable = new TaskRunner2(this, (byte) 18);
    }

    public final void settleTo(int state) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.behavior;
        View view = sideSheetBehavior.viewRef != null ? (View) sideSheetBehavior.viewRef.get() : null;
        if (view == null) {
            return;
        }
        targetState = state;
        if (!scheduled) {
            view.postOnAnimation(continueSettlingRunnable);
            scheduled = true;
        }
    }
}
