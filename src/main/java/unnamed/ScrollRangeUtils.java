/*
 * Computes RecyclerView scrollbar metrics from two boundary children: in item positions when
 * smooth is false, or in pixels estimated from the children's laid-out size when it is true.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollRangeUtils {

    public static int calculateItemCount(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smooth) {
        // Missing children, no items or a null boundary view give 0 rather than a partial
        // estimate; the same guard opens each method.
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smooth) {
            // Counts positions inclusively, so children at 3 and 7 give 5.
            return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
        }
        // The pixel span of the two children, capped at the helper's total space.
        return Math.min(orientationHelper.getTotalSpace(), orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild));
    }

    public static int calculateScrollOffset(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smooth, boolean reversed) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
        // When reversed, counts the items after the highest position, so 20 items with a maximum
        // of 7 gives 12; otherwise it uses the lowest position.
        int itemsBefore = reversed ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);
        if (!smooth) {
            return itemsBefore;
        }
        // Multiplies the average child size by the items before, then adds how far the start child
        // sits above the padding: a span of 500 over 5 items is 100 each, so 5 items before with
        // the start at -30 and padding 0 gives 530.
        return Math.round(itemsBefore * (Math.abs(orientationHelper.getDecoratedEnd(endChild) - orientationHelper.getDecoratedStart(startChild)) / (float) (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1)) + (orientationHelper.getStartAfterPadding() - orientationHelper.getDecoratedStart(startChild)));
    }

    public static int calculateItemsExtent(RecyclerView.State state, OrientationHelper orientationHelper, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smooth) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smooth) {
            return state.getItemCount();
        }
        int end = orientationHelper.getDecoratedEnd(endChild);
        int start = orientationHelper.getDecoratedStart(startChild);
        // Multiplies the average child size by the item count and truncates the result: 500 pixels
        // over 5 items with 20 items gives 2000.
        return (int) ((float) (end - start) / (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * state.getItemCount());
    }
}
