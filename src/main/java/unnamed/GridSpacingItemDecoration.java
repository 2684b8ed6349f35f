/*
 * Adds spacing around RecyclerView items, and layoutType picks the scheme. Type 0 and type 2 put a
 * top gap above every item except the first. Type 1 spaces a two-column grid. Any other type
 * spaces a grid using the GridLayoutManager's span count. Items with no adapter position keep
 * their offsets unchanged.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final byte layoutType;
    public final int spacing;

    public GridSpacingItemDecoration(int i, byte b) {
        this.layoutType = b;
        this.spacing = i;
    }

    public GridSpacingItemDecoration(RecyclerView recyclerView) {
        this.layoutType = (byte) 2;
        // 16 dp converted to pixels; for example, density 2.0 gives 32 px. This constructor always
        // uses layout type 2.
        this.spacing = (int) (16.0f * recyclerView.getResources().getDisplayMetrics().density);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State recyclerViewState) {
        switch (this.layoutType) {
            case 0:
                rect.getClass();
                view.getClass();
                recyclerViewState.getClass();
                // Position 0 and NO_POSITION (-1) get no top gap.
                if (recyclerView.getChildAdapterPosition(view) > 0) {
                    rect.top = this.spacing;
                    return;
                }
                return;
            case 1:
                rect.getClass();
                view.getClass();
                recyclerViewState.getClass();
                int i = this.spacing;
                int position = recyclerView.getChildAdapterPosition(view);
                // A value of -1 from getChildAdapterPosition leaves the offsets unchanged.
                if (position != RecyclerView.NO_POSITION) {
                    // Splits the gap between the two columns. With spacing 30, an even position
                    // gets left 0 and right 15, and an odd position gets left 15 and right 0, so
                    // each item loses 15 px.
                    int i2 = position % 2;
                    rect.left = (i2 * i) / 2;
                    rect.right = i - (((i2 + 1) * i) / 2);
                    // The first row (positions 0 and 1) has no top gap.
                    rect.top = position >= 2 ? i : 0;
                    return;
                }
                return;
            case 2:
                rect.getClass();
                view.getClass();
                recyclerViewState.getClass();
                int i3 = this.spacing;
                int position2 = recyclerView.getChildAdapterPosition(view);
                // Gives the same result as layout type 0.
                if (position2 != -1) {
                    rect.top = position2 != 0 ? i3 : 0;
                    return;
                }
                return;
            default:
                rect.getClass();
                view.getClass();
                recyclerViewState.getClass();
                int i4 = this.spacing;
                int position3 = recyclerView.getChildAdapterPosition(view);
                if (position3 != -1) {
                    RecyclerView.LayoutManager layoutManagerBase = recyclerView.getLayoutManager();
                    GridLayoutManager gridLayoutManager = layoutManagerBase instanceof GridLayoutManager ? (GridLayoutManager) layoutManagerBase : null;
                    // A layout manager that is not a grid is treated as having one span.
                    int i5 = gridLayoutManager != null ? gridLayoutManager.getSpanCount() : 1;
                    int i6 = position3 % i5;
                    // Each column loses the same total width. With spacing 30 and 3 spans, column
                    // 0 gets 0 and 20, column 1 gets 10 and 10, and column 2 gets 20 and 0, each
                    // totalling 20.
                    rect.left = (i6 * i4) / i5;
                    rect.right = i4 - (((i6 + 1) * i4) / i5);
                    // Items in the first row, position below the span count, get no top gap.
                    rect.top = position3 >= i5 ? i4 : 0;
                    return;
                }
                return;
        }
    }
}
