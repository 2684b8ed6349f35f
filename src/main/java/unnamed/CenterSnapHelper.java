/*
 * Snaps a RecyclerView so the child whose g + e/2 lies closest to the helper's m + n/2 is moved
 * onto that point. attachToRecyclerView installs this object as the fling listener and
 * flingListener as a scroll listener, then calls initView once. initView asks findSnapView for the
 * closest child and calculateDistanceToFinalSnap for the x and y offsets, and scrolls by them only
 * when one is non-zero. Orientation helpers are cached and rebuilt when the layout manager
 * changes.
 */
package unnamed;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

public class CenterSnapHelper extends FlingHandler {
  public final ScrollIdleListener flingListener = new ScrollIdleListener(this);
  public RecyclerView recyclerView;

  // Horizontal/vertical layout helpers for the attached RecyclerView's layout manager
  public OrientationHelperImpl verticalHelper;
  public OrientationHelperImpl horizontalHelper;

  public static int distanceToCenter(View targetView, q14 helper) {
    // Example: g = 100 and e = 40 give a child value of 120; with m = 0 and n = 200 the reference
    // is 100, so the result is 20. The sign is child minus reference.
    int childCenter = helper.g(targetView) +
                                          helper.e(targetView)
                                          / 2;
    return childCenter - (helper.m() + helper.n() / 2);
  }

  public static View findCenterView(LayoutManagerBase layoutManager, q14 helper) {
    int childCount = layoutManager.v();
    // With no children there is nothing to snap to; initView then skips the scroll.
    if (childCount == 0) {
        return null;
    }
    View closestChild = null;
    int center = helper.m() + helper.n() / 2;
    // Starting at Integer.MAX_VALUE makes the first child always the closest so far.
    int i = Integer.MAX_VALUE;

    for (int index = 0; index < childCount; index++) {
        View currentChild = layoutManager.u(index);
        // Center of currentChild along the helper's axis
        int leadX = helper.g(currentChild);
        int trailX = helper.e(currentChild);
        // Integer division truncates, so an odd e of 41 adds 20.
        int childCenterX = (trailX / 2) + leadX;

        int minusValue = Math.abs(childCenterX - center);
        // Strict less-than keeps the earlier child on a tie: distances 10 and 10 pick index 0.
        if (minusValue < i) {
            closestChild = currentChild;
            i = minusValue;
        }
    }
    return closestChild;
}

  public final void attachToRecyclerView(RecyclerView recyclerView) {
    // Attaching the same RecyclerView again returns at once, so listeners are not added twice.
    if (this.recyclerView == recyclerView) {
      return;
    }
    // The previous view loses both listeners before the switch, so it stops snapping.
    if (this.recyclerView != null) {
      // Remove the scroll listener and reset the fling listener
      if (this.recyclerView.k1 != null) {
        this.recyclerView.k1.remove(flingListener);
      }
      this.recyclerView.setOnFlingListener(null);
    }

    this.recyclerView = recyclerView;
    // Passing null only detaches.
    if (this.recyclerView == null) {
      return;
    }
    // A RecyclerView that already has a fling listener is refused rather than having its listener
    // replaced.
    if (this.recyclerView.getOnFlingListener() != null) {
      WindowHelper.throwIllegalState("An instance of OnFlingListener already set.");
      return;
    }

    // Add scroll listener and custom fling listener
    this.recyclerView.k(this.flingListener);

    this.recyclerView.setOnFlingListener(this);

    new Scroller(this.recyclerView.getContext(), new DecelerateInterpolator());

    // Snaps once right away, so the starting position is aligned before any scroll happens.
    initView();
  }

  public final int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
    int[] out = new int[2];

    // The x offset uses the horizontal helper only when layoutManager.d() is true, otherwise 0;
    // for example, out = {20, 0} scrolls 20 on x only.
    if (layoutManager.d()) {
      out[0] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
    } else {
      out[0] = 0;
    }

    if (layoutManager.e()) {
      out[1] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
    } else {
      out[1] = 0;
    }
    return out;
  }

  public View findSnapView(LayoutManagerBase layoutManager) {
    // e() is checked first, so when both e() and d() are true the vertical helper picks the view.
    if (layoutManager.e()) {
      return findCenterView(layoutManager, getVerticalHelper(layoutManager));
    } else if (layoutManager.d()) {
      return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
    } else {
      return null;
    }
  }

  public final q14 getHorizontalHelper(LayoutManagerBase layoutManager) {
    // The helper is rebuilt when its b no longer equals the passed layout manager, so a swapped
    // layout manager never reuses the old helper; getVerticalHelper follows the same rule.
    if (horizontalHelper == null || horizontalHelper.b != layoutManager) {
      horizontalHelper = new OrientationHelperImpl(layoutManager, (byte) 0);
    }
    return horizontalHelper;
  }

  public final q14 getVerticalHelper(LayoutManagerBase layoutManager) {
    if (verticalHelper == null || verticalHelper.b != layoutManager) {
      verticalHelper = new OrientationHelperImpl(layoutManager, (byte) 1);
    }
    return verticalHelper;
  }

  // Scrolls the current snap view onto its snap position.
  public final void initView() {
    if (recyclerView != null) {
      LayoutManagerBase layoutManager = recyclerView.getLayoutManager();
      if (layoutManager != null) {
        View view = findSnapView(layoutManager);
        if (view != null) {
          int[] scroll = calculateDistanceToFinalSnap(layoutManager, view);

          // It only scrolls if the view needs to move.
          if (scroll[0] != 0 || scroll[1] != 0) {
            recyclerView.q0(scroll[0], scroll[1], false);
          }

        }
      }
    }
  }
}
