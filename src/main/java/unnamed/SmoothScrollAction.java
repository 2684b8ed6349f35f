/*
 * Holds one pending scroll request for a RecyclerView and carries it out in performScroll. A
 * target position of zero or more is served first, as an instant jump. Otherwise the pending flag
 * triggers a smooth scroll by dx and dy, after the duration is checked. updateCount counts updates
 * that run back to back, and a call that finds nothing to do resets it.
 */
package unnamed;

import android.util.Log;
import android.view.animation.BaseInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class SmoothScrollAction {
    public int dx;
    public int dy;
    public boolean pending = false;
    public int duration;
    public BaseInterpolator interpolator;
    /**
     * A negative value means no jump is requested, and performScroll sets it to -1 after using it.
     */
    public int targetPosition;
    public int updateCount = 0;

    public final void performScroll(RecyclerView recyclerView) {
        int position = this.targetPosition;
        if (position >= 0) {
            this.targetPosition = -1;
            recyclerView.getLayoutManager().scrollToPosition(position);
            this.pending = false;
            return;
        }
        if (this.pending) {
            BaseInterpolator interpolator = this.interpolator;
            // A duration below 1 is refused whether or not an interpolator is set, only with a
            // different message. For example, duration 0 with no interpolator reports "Scroll
            // duration must be a positive number".
            if (interpolator == null || this.duration >= 1) {
                int scrollDuration = this.duration;
                if (scrollDuration >= 1) {
                    recyclerView.smoothScrollBy(this.dx, this.dy, interpolator, scrollDuration);
                    this.updateCount++;
                    // The warning is logged from the 11th update in a row onward.
                    if (this.updateCount > 10) {
                        Log.e("RecyclerView", "Smooth Scroll action is being updated too frequently. Make sure you are not changing it unless necessary");
                    }
                    this.pending = false;
                    return;
                }
                WindowHelper.throwIllegalState("Scroll duration must be a positive number");
                return;
            }
            WindowHelper.throwIllegalState("If you provide an interpolator, you must set a positive duration");
            return;
        }
        this.updateCount = 0;
    }
}
