package unnamed;

import java.util.LinkedHashMap;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * One holder class for several roles, told apart by the constructor used; the roles share the
 * five slots primary, secondary, store, extra and job:
 * - the quick input window's size helper (Context, WindowManager, TransitionConfig, Provider):
 *   updateWindowSize keeps the shown window within the maximum width and the screen;
 * - the accessibility service's copy detector (no arguments), filled by CopyEventHandler;
 * - the preview window's resize gesture (onResizeDown, onResize, onResizeEnd), read by
 *   ScaleHandleTouchListener: secondary is called on down, extra on move, primary on end, and job
 *   holds the handle being dragged.
 */
public final class CopyEventDetector {
    public Object primary;
    public Object secondary;
    public Object store;
    public Object extra;
    public Object job;
    /** The last anchor bound and maximum width given to updateWindowSize; null ones keep these. */
    public Rect lastBound;
    public Integer lastMaxWidth;

    /**
     * The accessibility service's copy detector (CopyEventHandler fills it): secondary the detection
     * config, store and extra the event queues, job the detector's scope, primary the listener told
     * of each detected copy.
     */
    public CopyEventDetector() {
    }

    public CopyEventDetector(Context context, WindowManager windowManager, TransitionConfig state, Provider views) {
        this.primary = context;
        this.secondary = windowManager;
        this.store = state;
        this.extra = views;
    }

    public CopyEventDetector(Object onResizeDown, Object onResize, Object onResizeEnd) {
        this.secondary = onResizeDown;
        this.extra = onResize;
        this.primary = onResizeEnd;
        // In this form, store holds the resize handle's view for each side.
        this.store = new LinkedHashMap<>();
    }

    /** Lets go of the resize handles' views (the resize form), leaving none. */
    public final void clearViews() {
        LinkedHashMap views = (LinkedHashMap) this.store;
        for (Object view : views.values()) {
            ViewTouchUtils.configure((View) view, false, false);
        }
        views.clear();
    }

    /**
     * Fits the shown window: its width is kept at or below the maximum width (the screen width
     * when none was given) and its x so that it stays on the screen. Does nothing while the window
     * is not attached.
     */
    public final void updateWindowSize(Rect bound, Integer maxWidth) {
        if (bound != null) {
            this.lastBound = new Rect(bound);
        }
        if (maxWidth != null) {
            this.lastMaxWidth = maxWidth;
        }
        Provider views = (Provider) this.extra;
        View root = views != null ? views.rootView : null;
        if (root == null || !root.isAttachedToWindow()) {
            return;
        }
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (!(params instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) params;
        int screenWidth = ((Context) this.primary).getResources().getDisplayMetrics().widthPixels;
        Integer max = this.lastMaxWidth;
        int limit = max != null && max.intValue() > 0 ? Math.min(max.intValue(), screenWidth) : screenWidth;
        boolean changed = false;
        if (windowParams.width > limit) {
            windowParams.width = limit;
            changed = true;
        }
        int width = windowParams.width > 0 ? windowParams.width : root.getWidth();
        int maxX = Math.max(0, screenWidth - width);
        if (windowParams.x > maxX) {
            windowParams.x = maxX;
            changed = true;
        }
        if (changed) {
            ((WindowManager) this.secondary).updateViewLayout(root, windowParams);
        }
    }
}
