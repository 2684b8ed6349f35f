/*
 * Layout listener that keeps a grid's span count matched to its width. After each layout of the
 * list it computes how many 110 dp cells fit, with at least 3. It posts the new count only when it
 * differs from the current one.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanCountUpdater implements View.OnLayoutChangeListener {
    /**
     * Pixel gap between cells; it enters both sides of the division below.
     */
    public final int spacing;
    public final ClipDetailView dpConverter;
    public final GridLayoutManager layoutManager;

    public SpanCountUpdater(int spacing, ClipDetailView dpConverter, GridLayoutManager layoutManager) {
        this.spacing = spacing;
        this.dpConverter = dpConverter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(View recyclerView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int spanCount = 3;

        // 1. Width available inside the padding
        int availableWidth = (right - left) - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        int itemWidth = dpConverter.dpToPx(110.0f);

        // 2. Span calculation: never fewer than 3 spans
        if (availableWidth > 0 && itemWidth > 0) {
            // n cells with n−1 gaps fit when n × item + (n−1) × spacing ≤ width, which gives n ≤
            // (width + spacing) / (item + spacing). With width 2000, item 330 and spacing 30 this
            // gives 2030 / 360 = 5.
            spanCount = Math.max(3, (availableWidth + spacing) / (itemWidth + spacing));
        }

        // 3. Apply the change by posting it instead of during the layout pass
        if (spanCount != this.layoutManager.getSpanCount()) {
            recyclerView.post(new PostedAction(this.layoutManager, spanCount, (byte) 3));
        }
    }
}
