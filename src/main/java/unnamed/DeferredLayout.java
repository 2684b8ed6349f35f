package unnamed;

import android.view.View;

/** Defers a layout update to the next frame; only one update is scheduled at a time. */
public final class DeferredLayout {
    public final View view;
    public boolean updateScheduled;
    public final TaskRunnable updateRunnable = new TaskRunnable(this, (byte) 11);

    public DeferredLayout(View view) {
        this.view = view;
    }

    public final void scheduleUpdate() {
        if (!updateScheduled) {
            updateScheduled = true;
            view.postOnAnimation(updateRunnable);
        }
    }

    public final void performUpdate() {
        view.requestLayout();
    }
}
