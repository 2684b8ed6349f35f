package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Space between items: kind 0 (a list) puts the spacing above every row but the first; the other
 * kinds (grids) put half of it around each item, so neighbours end up the spacing apart.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final byte kind;

    public SpacingDecoration(int spacing, byte kind) {
        this.spacing = spacing;
        this.kind = kind;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (kind == 0) {
            int position = parent.getChildAdapterPosition(view);
            outRect.top = position > 0 ? spacing : 0;
            return;
        }
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}
