/*
 * Holds a RecyclerView layout anchor: the adapter position, the pixel coordinate to lay out from,
 * the direction, and a valid flag. helper must be assigned before assignCoordinate or
 * assignFromChild, which read padding and child edges from it. reset restores the unset sentinels.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

public final class LayoutAnchorInfo {
    public OrientationHelper helper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    public LayoutAnchorInfo() {
        reset();
    }

    public final void assignCoordinate() {
        this.coordinate = this.layoutFromEnd ? this.helper.getEndAfterPadding() : this.helper.getStartAfterPadding();
    }

    public final void assignFromChild(View child, int childPosition) {
        int totalSpaceChange = this.helper.getTotalSpaceChange();
        if (totalSpaceChange >= 0) {
            // Space did not shrink: anchor directly to the child's edge.
            if (this.layoutFromEnd) {
                int childEdge = this.helper.getDecoratedEnd(child);
                this.coordinate = this.helper.getTotalSpaceChange() + childEdge;
            } else {
                this.coordinate = this.helper.getDecoratedStart(child);
            }
            this.position = childPosition;
            return;
        }
        this.position = childPosition;
        if (this.layoutFromEnd) {
            // Example: end padding at 1000, change -200 and child end 900 give spaceAvailable 1200
            // - 900 = 300 and coordinate 700. With child size 100, child start 800 and start
            // padding 0, estimatedChildStart is 600, so no shift is applied.
            int spaceAvailable = (this.helper.getEndAfterPadding() - totalSpaceChange) - this.helper.getDecoratedEnd(child);
            this.coordinate = this.helper.getEndAfterPadding() - spaceAvailable;
            if (spaceAvailable > 0) {
                int childSize = this.helper.getDecoratedMeasurement(child);
                int startAfterPadding = this.helper.getStartAfterPadding();
                int estimatedChildStart = (this.coordinate - childSize) - (Math.min(this.helper.getDecoratedStart(child) - startAfterPadding, 0) + startAfterPadding);
                if (estimatedChildStart < 0) {
                    // A negative estimate means the child would begin before the padded start. The
                    // coordinate moves toward the end by that overlap, capped at spaceAvailable.
                    this.coordinate += Math.min(spaceAvailable, -estimatedChildStart);
                    return;
                }
                return;
            }
            return;
        }
        int childStart = this.helper.getDecoratedStart(child);
        int startReference = childStart - this.helper.getStartAfterPadding();
        this.coordinate = childStart;
        if (startReference > 0) {
            int estimatedEnd = this.helper.getDecoratedMeasurement(child) + childStart;
            int spaceAvailable2 = (this.helper.getEndAfterPadding() - totalSpaceChange) - this.helper.getDecoratedEnd(child);
            int additionalControl = this.helper.getEndAfterPadding() - Math.min(0, spaceAvailable2);
            int remainingSpaceAtEnd = additionalControl - estimatedEnd;
            if (remainingSpaceAtEnd < 0) {
                // The child would end past the end limit, so the coordinate moves back by the
                // overflow, but never by more than the gap startReference in front of the child.
                this.coordinate -= Math.min(startReference, -remainingSpaceAtEnd);
            }
        }
    }

    public final void reset() {
        this.position = -1;
        // The values -1 and Integer.MIN_VALUE mark position and coordinate as unset.
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + "}";
    }
}
