/*
 * Watches touches on a RecyclerView that sits inside a swipe-refresh layout, and switches that
 * layout and interception between them as a gesture goes on. A down event enables refresh and
 * passes true to requestDisallowIntercept. Up or cancel enables refresh and passes false. During a
 * move, the TouchMode held by the shared PendingTask decides whether refresh is disabled or
 * interception is blocked. Events are only observed, never consumed.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeRefreshTouchListener extends RecyclerTouchListenerBase {
    public final PendingTask state;
    public final PageSwipeLayout swipeRefresh;
    public final RecyclerView recyclerView;

    public SwipeRefreshTouchListener(PageSwipeLayout pageSwipeLayout, PendingTask pendingTask, RecyclerView view) {
        this.swipeRefresh = pageSwipeLayout;
        this.state = pendingTask;
        this.recyclerView = view;
    }

    @Override // unnamed.RecyclerTouchListenerBase
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent ev) {
        ev.getClass();
        int actionMasked = ev.getActionMasked();
        RecyclerView target = this.recyclerView;
        // 0 is MotionEvent.ACTION_DOWN; every gesture starts with refresh enabled.
        if (actionMasked == 0) {
            PageSwipeLayout pageSwipeLayout = this.swipeRefresh;
            if (pageSwipeLayout != null) {
                pageSwipeLayout.setEnabled(true);
            }
            QuickInputContentManager.requestDisallowIntercept(this.swipeRefresh, target, true);
        } else if (actionMasked == 1 || actionMasked == 3) {
            // 1 is ACTION_UP and 3 is ACTION_CANCEL; both end the gesture and restore the
            // defaults.
            PageSwipeLayout pageSwipeLayout2 = this.swipeRefresh;
            if (pageSwipeLayout2 != null) {
                pageSwipeLayout2.setEnabled(true);
            }
            QuickInputContentManager.requestDisallowIntercept(this.swipeRefresh, target, false);
        } else if (actionMasked == 2) {
            TouchMode mode = null;
            PendingTask pendingTask = this.state;
            if (pendingTask != null) {
                mode = pendingTask.state;
            }
            // A missing task or mode gives -1, and the move changes nothing.
            int i = mode == null ? -1 : TouchModeSwitchMap.$SwitchMap$unnamed$TouchMode[mode.ordinal()];
            if (i == 1) {
                // The first mapped mode turns refresh off for the rest of the gesture, until the
                // next up, cancel or down enables it again.
                this.swipeRefresh.setEnabled(false);
                QuickInputContentManager.requestDisallowIntercept(this.swipeRefresh, target, false);
            } else if (i == 2) {
                QuickInputContentManager.requestDisallowIntercept(this.swipeRefresh, target, true);
            }
        }
        // Returning false lets the RecyclerView handle every event itself.
        return false;
    }
}
