package unnamed;

import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

/** Decides how a dragged item moves; the base of the app's drag callbacks. */
public abstract class ItemTouchHelperCallback {
    private static final Interpolator DRAG_SCROLL_INTERPOLATOR = t -> t * t * t * t * t;
    private static final Interpolator DRAG_VIEW_SCROLL_CAP_INTERPOLATOR = t -> {
        float v = t - 1.0f;
        return v * v * v * v * v + 1.0f;
    };
    private static final long DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS = 2000L;
    private int cachedMaxScrollSpeed = -1;

    /**
     * The scroll for one frame while the dragged item is viewSizeOutOfBounds px past an edge:
     * capped by how far past it is and ramped up over the first two seconds.
     */
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds,
                                            int totalSize, long msSinceStartScroll) {
        if (cachedMaxScrollSpeed == -1) {
            cachedMaxScrollSpeed = (int) (20.0f * recyclerView.getResources().getDisplayMetrics().density);
        }
        int maxScroll = cachedMaxScrollSpeed;
        int absOutOfBounds = Math.abs(viewSizeOutOfBounds);
        int direction = (int) Math.signum(viewSizeOutOfBounds);
        float outOfBoundsRatio = Math.min(1.0f, absOutOfBounds * 1.0f / viewSize);
        int cappedScroll = (int) (direction * maxScroll
                * DRAG_VIEW_SCROLL_CAP_INTERPOLATOR.getInterpolation(outOfBoundsRatio));
        float timeRatio = msSinceStartScroll > DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS
                ? 1.0f : (float) msSinceStartScroll / DRAG_SCROLL_ACCELERATION_LIMIT_TIME_MS;
        int value = (int) (cappedScroll * DRAG_SCROLL_INTERPOLATOR.getInterpolation(timeRatio));
        if (value == 0) {
            return viewSizeOutOfBounds > 0 ? 1 : -1;
        }
        return value;
    }
}
