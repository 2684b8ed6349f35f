/*
 * RecyclerView decoration that draws a one-dp line above each row whose entry in the items list
 * has hasDivider set. getItemOffsets reserves that height as top space for such rows. onDraw
 * paints the line into that gap for each child currently laid out, from the parent's left padding
 * to its width minus right padding. Both methods find the row's item through getOrNull at the
 * position RecyclerView.O gives, and a null item gets no divider. The list is stored as passed, so
 * later changes to it affect later passes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.ArrayList;

public final class DividerDecoration extends ItemDecoration {
    public final int dividerHeight;
    public final Paint dividerPaint;
    public final ArrayList items;

    public DividerDecoration(Context context, ArrayList arrayList) {
        context.getClass();
        this.items = arrayList;
        this.dividerHeight = DensityUtil.dp(1);
        Paint paint = new Paint();
        paint.setColor(context.getColor(R.color.line_color));
        this.dividerPaint = paint;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
        outRect.getClass();
        view.getClass();
        state.getClass();
        ArrayList arrayList = this.items;
        MainActivity5Bindings item = (MainActivity5Bindings) CollectionUtils.getOrNull(RecyclerView.O(view), arrayList);
        if (item != null && item.hasDivider) {
            // Only top is set; the other sides keep whatever outRect already holds.
            outRect.top = this.dividerHeight;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, State state) {
        canvas.getClass();
        state.getClass();
        ArrayList arrayList = this.items;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            childAt.getClass();
            MainActivity5Bindings item = (MainActivity5Bindings) CollectionUtils.getOrNull(RecyclerView.O(childAt), arrayList);
            if (item != null && item.hasDivider) {
                // Divider line drawn just above the child
                float top = childAt.getTop();
                // The rectangle spans from top minus dividerHeight to top, exactly the offset
                // reserved above. For example, a child top of 120 with a height of 3 fills rows
                // 117 to 120.
                canvas.drawRect(parent.getPaddingLeft(), top - this.dividerHeight,
                        parent.getWidth() - parent.getPaddingRight(), top, this.dividerPaint);
            }
        }
    }
}
