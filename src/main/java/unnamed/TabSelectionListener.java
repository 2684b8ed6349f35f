package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The app's copy of Material's TabLayout.TabView: one tab's row of views. The tab indicator reads
 * the span its visible children take (TypedAdapter.tabIndicatorBounds).
 */
public class TabSelectionListener extends LinearLayout {

    public TabSelectionListener(Context context) {
        super(context);
    }

    /** From the leftmost to the rightmost edge of the visible children; 0 when none shows. */
    public int getContentWidth() {
        boolean initialized = false;
        int left = 0;
        int right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                left = initialized ? Math.min(left, view.getLeft()) : view.getLeft();
                right = initialized ? Math.max(right, view.getRight()) : view.getRight();
                initialized = true;
            }
        }
        return right - left;
    }

    /** From the topmost to the bottommost edge of the visible children; 0 when none shows. */
    public int getContentHeight() {
        boolean initialized = false;
        int top = 0;
        int bottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == View.VISIBLE) {
                top = initialized ? Math.min(top, view.getTop()) : view.getTop();
                bottom = initialized ? Math.max(bottom, view.getBottom()) : view.getBottom();
                initialized = true;
            }
        }
        return bottom - top;
    }
}
