/*
 * Measures like a NestedScrollView, but its height never goes over maxHeight and the width spec
 * passes through unchanged.
 */
package app.welrizo.v1.ui.form;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public final class MaxHeightScrollView extends NestedScrollView {

    /**
     * Starts with no cap until setMaxHeight is called.
     */
    public int maxHeight = Integer.MAX_VALUE;

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final int getMaxHeight() {
        return this.maxHeight;
    }

    // Measures with at most maxHeight; a positive parent size lowers that bound further.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int availableHeight;
        Integer size = MeasureSpec.getSize(heightMeasureSpec);
        // A size of 0 or less, as an UNSPECIFIED spec often carries, counts as no parent bound.
        if (size.intValue() <= 0) {
            size = null;
        }
        if (size != null) {
            availableHeight = size.intValue();
        } else {
            availableHeight = this.maxHeight;
        }
        // With maxHeight 500, a parent size of 800 gives AT_MOST 500, 300 gives AT_MOST 300, and 0
        // gives AT_MOST 500. Even an EXACTLY parent spec is turned into AT_MOST.
        int height = Math.min(availableHeight, this.maxHeight);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    public final void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Relayouts on every call, even when the value is unchanged.
        requestLayout();
    }
}
