/*
 * Tracks the screen bounds of the focused input node, taken from
 * QuickInputProvider.focusedInputNode, and passes each significant change to a RectCallback.
 * checkBounds compares new bounds with the last reported ones, allowing 15 px on top, bottom and
 * height. Counters of consecutive changed and unchanged checks set and clear the isStuck flag.
 * reset cancels any pending job and returns every field to its starting value.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeBoundsWatcher {

    public Job pendingJob;
    public Rect lastBounds;
    public int unchangedCount;
    public int stableCount;
    public boolean isStuck;
    public long lastCheckTime;
    public final CoroutineScope scheduler;
    public final RectCallback listener;

    public NodeBoundsWatcher(CoroutineScope scheduler, RectCallback listener) {
        this.scheduler = scheduler;
        this.listener = listener;
    }

    public final void checkBounds() {
        long now = System.currentTimeMillis();
        long last = this.lastCheckTime;
        // A positive lastCheckTime less than 300 ms old counts as a no-change check. The 0 written
        // by reset turns this throttle off.
        if (last > 0 && now - last < 300L) {
            this.unchangedCount = 0;
            this.stableCount++;
            return;
        }
        AccessibilityNodeInfo root;
        try {
            root = QuickInputProvider.focusedInputNode();
        } catch (Exception e) {
            e.getMessage();
            // A failed lookup returns without touching any counter or the saved bounds.
            return;
        }
        if (root == null) {
            this.unchangedCount = 0;
            this.stableCount++;
            return;
        }
        Rect currentBounds = new Rect();
        try {
            root.getBoundsInScreen(currentBounds);
            // The node is recycled once its bounds are copied. A failure in either call counts as
            // a no-change check.
            root.recycle();
        } catch (Exception e) {
            e.getMessage();
            this.unchangedCount = 0;
            this.stableCount++;
            return;
        }
        Rect last2 = this.lastBounds;
        boolean changed = true;
        // bounds within 15px of the previous ones count as unchanged
        if (last2 != null
                && Math.abs(last2.top - currentBounds.top) <= 15
                && Math.abs(last2.bottom - currentBounds.bottom) <= 15
                && Math.abs(last2.height() - currentBounds.height()) <= 15) {
            changed = false;
        }
        if (!changed) {
            this.unchangedCount = 0;
            this.stableCount++;
            // isStuck clears on exactly the tenth consecutive unchanged check. For example, after
            // three changes set it, ten quiet checks in a row clear it.
            if (this.stableCount == 10 && this.isStuck) {
                this.isStuck = false;
            }
            return;
        }
        this.stableCount = 0;
        this.unchangedCount++;
        int i = this.unchangedCount;
        // The third consecutive change sets isStuck. Further changes keep it set, because only an
        // unchanged check resets this counter.
        if (i == 3) {
            this.isStuck = true;
        }
        Rect last3 = this.lastBounds;
        String.valueOf(last3 != null ? Integer.valueOf(last3.top) : "null");
        Rect last4 = this.lastBounds;
        String.valueOf(last4 != null ? Integer.valueOf(last4.height()) : "null");
        currentBounds.height();
        // A copy is stored, so the listener cannot change the saved bounds through the Rect it
        // receives.
        this.lastBounds = new Rect(currentBounds);
        this.listener.invoke(currentBounds);
    }

    public final void reset() {
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing every field, even when no job was pending, lets reset be called repeatedly.
        this.pendingJob = null;
        this.lastBounds = null;
        this.unchangedCount = 0;
        this.stableCount = 0;
        this.isStuck = false;
        this.lastCheckTime = 0L;
    }
}
