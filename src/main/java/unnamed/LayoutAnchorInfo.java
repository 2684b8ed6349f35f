package unnamed;

import android.view.View;

public final class LayoutAnchorInfo {
    public q14 helper;
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;

    public LayoutAnchorInfo() {
        reset();
    }

    public final void assignCoordinate() {
        this.coordinate = this.layoutFromEnd ? this.helper.i() : this.helper.m();
    }

    public final void assignFromChild(View child, int childPosition) {
        int totalSpaceChange;
        int prevLayoutEnd = this.helper.a;
        if (Integer.MIN_VALUE == prevLayoutEnd) {
            totalSpaceChange = 0;
        } else {
            totalSpaceChange = this.helper.n() - this.helper.a;
        }
        if (totalSpaceChange >= 0) {
            // Space did not shrink: anchor directly to the child's edge.
            if (this.layoutFromEnd) {
                int childEdge = this.helper.d(child);
                this.coordinate = (Integer.MIN_VALUE != this.helper.a ? this.helper.n() - this.helper.a : 0) + childEdge;
            } else {
                this.coordinate = this.helper.g(child);
            }
            this.position = childPosition;
            return;
        }
        this.position = childPosition;
        if (this.layoutFromEnd) {
            int spaceAvailable = (this.helper.i() - totalSpaceChange) - this.helper.d(child);
            this.coordinate = this.helper.i() - spaceAvailable;
            if (spaceAvailable > 0) {
                int childSize = this.helper.e(child);
                int startAfterPadding = this.helper.m();
                int estimatedChildStart = (this.coordinate - childSize) - (Math.min(this.helper.g(child) - startAfterPadding, 0) + startAfterPadding);
                if (estimatedChildStart < 0) {
                    this.coordinate += Math.min(spaceAvailable, -estimatedChildStart);
                    return;
                }
                return;
            }
            return;
        }
        int childStart = this.helper.g(child);
        int startReference = childStart - this.helper.m();
        this.coordinate = childStart;
        if (startReference > 0) {
            int estimatedEnd = this.helper.e(child) + childStart;
            int spaceAvailable2 = (this.helper.i() - totalSpaceChange) - this.helper.d(child);
            int additionalControl = this.helper.i() - Math.min(0, spaceAvailable2);
            int remainingSpaceAtEnd = additionalControl - estimatedEnd;
            if (remainingSpaceAtEnd < 0) {
                this.coordinate -= Math.min(startReference, -remainingSpaceAtEnd);
            }
        }
    }

    public final void reset() {
        this.position = -1;
        this.coordinate = Integer.MIN_VALUE;
        this.layoutFromEnd = false;
        this.valid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.position + ", mCoordinate=" + this.coordinate + ", mLayoutFromEnd=" + this.layoutFromEnd + ", mValid=" + this.valid + "}";
    }
}
