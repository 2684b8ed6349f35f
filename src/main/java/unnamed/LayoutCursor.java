/*
 * Holds layout progress while a RecyclerView is being filled: which adapter position comes next,
 * which way to walk, and how much space remains. getNextView takes views from scrapList when it is
 * set, and otherwise from the Recycler. currentPosition moves forward in both cases, to the
 * nearest remaining scrap position or by itemDirection.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class LayoutCursor {
  public boolean ready;
  public int offset;
  public int layoutDirection;
  public int currentPosition;
  public int itemDirection;
  public int availableSpace;
  public int pageSize;
  public int scrollingOffset;
  public int extra;
  public int itemCount;
  public List scrapList;
  public boolean isMeasuring;

  /**
   * Sets currentPosition to the nearest scrap item at or ahead of it in itemDirection, skipping
   * the given view and removed items. For example, position 5, direction 1 and scrap positions 3,
   * 7 and 9 give 7. If nothing lies ahead, the result is -1.
   */
  public final void updateCurrentPositionFromView(View view) {
    int distance;
    int size = this.scrapList.size();
    View closestView = null;
    int closestDistance = Integer.MAX_VALUE;
    for (int index = 0; index < size; index++) {
      View candidate = ((ItemHolder) this.scrapList.get(index)).itemView;
      ItemLayoutParams layoutParams = (ItemLayoutParams) candidate.getLayoutParams();
      if (candidate != view && !layoutParams.isItemRemoved() && (distance = (layoutParams.getViewLayoutPosition() - this.currentPosition) * this.itemDirection) >= 0 && distance < closestDistance) {
        closestView = candidate;
        // Distance 0 is an exact match, so the search stops at once.
        if (distance == 0) {
          break;
        }
        closestDistance = distance;
      }
    }
    if (closestView == null) {
      this.currentPosition = -1;
    } else {
      this.currentPosition = ((ItemLayoutParams) closestView.getLayoutParams()).getViewLayoutPosition();
    }
  }

  public final View getNextView(RecyclerView.Recycler recycler) {
    if (this.scrapList != null) {
      int size = this.scrapList.size();
      for (int index = 0; index < size; index++) {
        View view = ((ItemHolder) this.scrapList.get(index)).itemView;
        ItemLayoutParams layoutParams = (ItemLayoutParams) view.getLayoutParams();
        // Once a matching scrap view is returned, currentPosition jumps to the next nearest scrap
        // position rather than simply adding itemDirection.
        if (!layoutParams.isItemRemoved() && this.currentPosition == layoutParams.getViewLayoutPosition()) {
          updateCurrentPositionFromView(view);
          return view;
        }
      }
      // While scrapList is set, the Recycler is not asked; null means no scrap view sits at
      // currentPosition.
      return null;
    }
    // Here the Recycler supplies the view and the position steps by itemDirection; for example, 4
    // with direction -1 becomes 3.
    View nextView = recycler.getViewForPosition(this.currentPosition);
    this.currentPosition += this.itemDirection;
    return nextView;
  }
}
