/*
 * RecyclerView layout params that also carry a position and a span size.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class RowLayoutParams extends RecyclerView.LayoutParams {
    public int position;
    public int spanSize;

    public RowLayoutParams(int width, int height) {
        super(width, height);
        // Only this constructor sets position to -1 and span size to 0; the others leave both at
        // Java's default of 0.
        this.position = -1;
        this.spanSize = 0;
    }
    public RowLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public RowLayoutParams(ViewGroup.LayoutParams lp) {
        super(lp);
    }
    public RowLayoutParams(ViewGroup.MarginLayoutParams mlp) {
        super(mlp);
    }
}
