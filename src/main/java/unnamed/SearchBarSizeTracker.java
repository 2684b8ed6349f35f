package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/* Moves the search bar window while it is dragged (log tag QuickInputWindowDragManager). */
public final class SearchBarSizeTracker {
    public final Context context;
    public final WindowManager windowManager;
    public final TransitionConfig state;
    public final Provider views;

    public SearchBarSizeTracker(Context context, WindowManager windowManager, TransitionConfig state, Provider views) {
        this.context = context;
        this.windowManager = windowManager;
        this.state = state;
        this.views = views;
    }

    /** Moves the window by the drag deltas; nothing happens while the window is not attached. */
    public final void applyDelta(float dx, float dy) {
        View root = this.views.rootView;
        if (root == null || !root.isAttachedToWindow()) {
            return;
        }
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (!(params instanceof WindowManager.LayoutParams)) {
            return;
        }
        WindowManager.LayoutParams windowParams = (WindowManager.LayoutParams) params;
        windowParams.x += (int) dx;
        windowParams.y += (int) dy;
        this.windowManager.updateViewLayout(root, windowParams);
    }
}
