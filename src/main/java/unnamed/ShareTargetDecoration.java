package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.List;

/**
 * Sets the default rows of a {@link PopupMenu2} apart from the others: a thin line below the last
 * default row, when other rows follow it.
 */
public final class ShareTargetDecoration extends RecyclerView.ItemDecoration {
    public final List<PopupMenuItem> items;
    public final Paint paint = new Paint();
    public final int lineHeight;

    public ShareTargetDecoration(Context context, List<PopupMenuItem> items) {
        this.items = items;
        this.paint.setColor(context.getColor(R.color.line));
        this.lineHeight = Math.max(1, DensityUtil.dpToPx(1));
    }

    /** Whether the row at this position is the last default row with another row after it. */
    public final boolean endsDefaults(int position) {
        return position >= 0 && position < items.size() - 1 && items.get(position).isDefault && !items.get(position + 1).isDefault;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (endsDefaults(parent.getChildAdapterPosition(view))) {
            outRect.bottom = lineHeight;
        }
    }

    @Override
    public final void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (endsDefaults(parent.getChildAdapterPosition(child))) {
                float top = child.getBottom();
                canvas.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + lineHeight, paint);
            }
        }
    }
}
