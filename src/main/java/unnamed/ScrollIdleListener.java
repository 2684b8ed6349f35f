/*
 * Calls the snap helper's initView once each time the RecyclerView comes to rest after it has
 * actually moved. onScrolled sets the scrolled flag and onScrollStateChanged consumes it.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollIdleListener extends RecyclerScrollListener {
    public final CenterSnapHelper snapHelper;
    public boolean scrolled;

    public ScrollIdleListener(CenterSnapHelper centerSnapHelper) {
        this.snapHelper = centerSnapHelper;
        this.scrolled = false;
    }

    @Override // unnamed.RecyclerScrollListener
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // State 0 is RecyclerView's idle state. Because the flag is cleared before initView runs,
        // a later idle transition with no movement in between does nothing.
        if (newState == 0 && this.scrolled) {
            this.scrolled = false;
            this.snapHelper.initView();
        }
    }

    @Override // unnamed.RecyclerScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView reports (0, 0) after a layout pass changes the visible range, and that does
        // not count as movement.
        if (dx == 0 && dy == 0) {
            return;
        }
        this.scrolled = true;
    }
}
