/*
 * Adds 12 dp of space below each RecyclerView item except the last, converting dp to pixels
 * through DensityUtil.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class BottomSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // The getClass calls throw NullPointerException on a null argument before any offset is
        // computed.
        outRect.getClass();
        view.getClass();
        state.getClass();
        // A result of -1 means the view has no adapter position, so it gets no offset.
        final int itemPosition = recyclerView.getChildAdapterPosition(view);
        // every item but the last gets bottom spacing
        if (itemPosition != -1 && itemPosition < state.getItemCount() - 1) {
            outRect.bottom = DensityUtil.dpToPx(12);
        }
    }
}
