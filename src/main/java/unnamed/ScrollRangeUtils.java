package unnamed;

import android.view.View;

public abstract class ScrollRangeUtils {

    public static int calculateItemCount(RecyclerViewState state, q14 orientationHelper, View startChild, View endChild, LayoutManagerBase layoutManager, boolean smooth) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smooth) {
            return Math.abs(LayoutManagerBase.getPosition(startChild) - LayoutManagerBase.getPosition(endChild)) + 1;
        }
        return Math.min(orientationHelper.n(), orientationHelper.d(endChild) - orientationHelper.g(startChild));
    }

    public static int calculateScrollOffset(RecyclerViewState state, q14 orientationHelper, View startChild, View endChild, LayoutManagerBase layoutManager, boolean smooth, boolean reversed) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        int minPosition = Math.min(LayoutManagerBase.getPosition(startChild), LayoutManagerBase.getPosition(endChild));
        int maxPosition = Math.max(LayoutManagerBase.getPosition(startChild), LayoutManagerBase.getPosition(endChild));
        int itemsBefore = reversed ? Math.max(0, state.getItemCount() - maxPosition - 1) : Math.max(0, minPosition);
        if (!smooth) {
            return itemsBefore;
        }
        return Math.round(itemsBefore * (Math.abs(orientationHelper.d(endChild) - orientationHelper.g(startChild)) / (float) (Math.abs(LayoutManagerBase.getPosition(startChild) - LayoutManagerBase.getPosition(endChild)) + 1)) + (orientationHelper.m() - orientationHelper.g(startChild)));
    }

    public static int calculateItemsExtent(RecyclerViewState state, q14 orientationHelper, View startChild, View endChild, LayoutManagerBase layoutManager, boolean smooth) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || startChild == null || endChild == null) {
            return 0;
        }
        if (!smooth) {
            return state.getItemCount();
        }
        int end = orientationHelper.d(endChild);
        int start = orientationHelper.g(startChild);
        return (int) ((float) (end - start) / (Math.abs(LayoutManagerBase.getPosition(startChild) - LayoutManagerBase.getPosition(endChild)) + 1) * state.getItemCount());
    }
}
