/*
 * A LinearSmoothScroller whose behaviour is chosen by kind, with target cast to whatever that kind
 * needs. Kind 0 expects a CenterLayoutManager: it centres the target view in the box, except where
 * that would scroll past the first or last item, and it scrolls at that manager's millisPerInch.
 * Kind 1 expects a SnapHelper: it moves to the helper's final snap distance, with the base scroll
 * time capped at 100 ms. Kinds other than 0 scroll at 100 ms per inch; otherwise they fall back to
 * the base class.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import app.welrizo.v1.utils.CenterLayoutManager;

/**
 * The switch in each override reads kind, so a target of the wrong type fails with
 * ClassCastException only when that branch runs.
 */
public final class CenterSmoothScroller extends LinearSmoothScroller {
    public final byte kind;
    public final Object target;

    public CenterSmoothScroller(Object target, Context context, byte kind) {
        super(context);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPref) {
        // Only kind 0 replaces the base fitting; every other kind keeps the base alignment given
        // by snapPref.
        switch(this.kind) {
            case 0: {
                CenterLayoutManager centerManager = (CenterLayoutManager)this.target;
                RecyclerView.LayoutManager layoutManager = getLayoutManager();
                int offset = 0;
                if(layoutManager != null) {
                    boolean atStart;
                    boolean atEnd;
                    if(layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager)layoutManager;
                        int firstPosition = linearManager.findFirstCompletelyVisibleItemPosition();
                        int lastPosition = linearManager.findLastCompletelyVisibleItemPosition();
                        // -1 means no item is fully visible, so the list is not counted as resting
                        // at either end.
                        atStart = firstPosition != -1 && firstPosition == 0;
                        atEnd = lastPosition != -1 && lastPosition == linearManager.getItemCount() - 1;
                    } else {
                        atStart = false;
                        atEnd = false;
                    }

                    // Offset that moves the view's center onto the box's center; not applied
                    // when it would scroll past the first or last item.
                    int centerDelta = (boxEnd - boxStart) / 2 + boxStart - ((viewEnd - viewStart) / 2 + viewStart);
                    // Layout direction 0 is left-to-right, where a positive delta would pull
                    // content away from the start; right-to-left flips the sign. Example: box
                    // 0..1000 and view 100..300 give centres 500 and 200, so the delta is 300. If
                    // item 0 is fully visible in left-to-right, pastStart is true and the offset
                    // stays 0.
                    boolean pastStart = atStart && (centerManager.recyclerView.getLayoutDirection() == 0 ? centerDelta > 0 : centerDelta < 0);
                    boolean pastEnd = atEnd && (centerManager.recyclerView.getLayoutDirection() == 0 ? centerDelta < 0 : centerDelta > 0);
                    if(!pastStart && !pastEnd) {
                        offset = centerDelta;
                    }
                }

                // 0 is returned when there is no layout manager or when centring would overshoot
                // an end, so the view stays where it is.
                return offset;
            }
            default: 
                return super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPref);
        }
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch(this.kind) {
            case 0: 
                displayMetrics.getClass();
                // For example, 50 ms per inch at 400 dpi gives 0.125 ms per pixel.
                return ((CenterLayoutManager)this.target).millisPerInch / ((float)displayMetrics.densityDpi);
            default: 
                // At 400 dpi this is 0.25 ms per pixel.
                return 100f / ((float)displayMetrics.densityDpi);
        }
    }

    @Override
    public final int calculateTimeForScrolling(int distance) {
        switch(this.kind) {
            case 1: 
                // Kind 1 never takes longer than 100 ms here, however far it scrolls.
                return Math.min(100, super.calculateTimeForScrolling(distance));
            default: 
                return super.calculateTimeForScrolling(distance);
        }
    }

    @Override
    public final void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        switch(this.kind) {
            case 1: {
                SnapHelper snapHelper = (SnapHelper)this.target;
                int[] distances = snapHelper.calculateDistanceToFinalSnap(getLayoutManager(), targetView);
                int dx = distances[0];
                int dy = distances[1];
                // The time is stretched by dividing by 0.3356: a capped 100 ms becomes
                // ceil(297.97) = 298 ms.
                int time = (int)Math.ceil(((double)this.calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy)))) / 0.3356);
                // A zero time, which comes from a zero snap distance, leaves the action unchanged.
                if(time > 0) {
                    action.update(dx, dy, time, this.mDecelerateInterpolator);
                }

                return;
            }
            default: 
                super.onTargetFound(targetView, state, action);
                return;
        }
    }
}
