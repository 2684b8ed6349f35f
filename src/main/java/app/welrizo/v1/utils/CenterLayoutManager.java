package app.welrizo.v1.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CenterSmoothScroller;

/**
 * Linear layout manager whose smooth scroll brings the target item to the middle of the list.
 */
public final class CenterLayoutManager extends LinearLayoutManager {
    /** Time of a scroll of one inch; higher is slower. */
    public float millisPerInch = 25f;
    public RecyclerView recyclerView;

    public CenterLayoutManager(int orientation, boolean reverseLayout) {
        super(null, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        this.recyclerView = view;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        CenterSmoothScroller scroller = new CenterSmoothScroller(this, view.getContext(), (byte) 0);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
