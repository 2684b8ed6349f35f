/*
 * Separates sections in a settings list: each item whose SettingItem has isLast set gets a 30 dp
 * gap below it, and a 1 dp line is painted in the middle of that gap. Both getItemOffsets and
 * onDraw look up the item through the adapter's getItems list. Both do nothing unless the adapter
 * is a SettingsAdapter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.List;

public final class SectionDividerDecoration extends RecyclerView.ItemDecoration {
    public final int lineHeight = DensityUtil.dpToPx(1);
    public final Paint paint;
    /**
     * Gap below a last item; getItemOffsets reserves the same 30 dp by computing it again.
     */
    public final int spacing;

    public SectionDividerDecoration(Context context) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getColor(R.color.line_color));
        paint.setStyle(Paint.Style.FILL);
        this.paint = paint;
        this.spacing = DensityUtil.dpToPx(30);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The adapter position can be negative for a view no longer bound to an item, hence the
        // range check below.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        SettingsAdapter settingsAdapter = adapter instanceof SettingsAdapter ? (SettingsAdapter) adapter : null;
        if (settingsAdapter != null) {
            List currentList = settingsAdapter.getItems();
            // When the position is out of range, outRect is left as it was passed in.
            if (position >= 0 && position < currentList.size()) {
                if (((SettingItem) currentList.get(position)).isLast) {
                    outRect.set(0, 0, 0, DensityUtil.dpToPx(30));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Only children currently laid out are checked, so lines are drawn only for visible
        // section ends, beneath the item views.
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        SettingsAdapter settingsAdapter = adapter instanceof SettingsAdapter ? (SettingsAdapter) adapter : null;
        if (settingsAdapter != null) {
            List currentList = settingsAdapter.getItems();
            for (int i = 0; i < childCount; i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position >= 0 && position < currentList.size() && ((SettingItem) currentList.get(position)).isLast) {
                    int left = child.getLeft();
                    int right = child.getRight();
                    // The line sits in the middle of the spacing below the item
                    int top = this.spacing / 2 + child.getBottom();
                    canvas.drawRect(left, top, right, top + this.lineHeight, this.paint);
                }
            }
        }
    }
}
