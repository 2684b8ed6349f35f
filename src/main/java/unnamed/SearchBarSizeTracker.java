package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/* Moves the search bar window while it is dragged by its handle (log tag QuickInputWindowDragManager):
 * touch down starts the drag (applyDelta), each move places the window (applySize), the drag end
 * deactivates it. */
public final class SearchBarSizeTracker {
    public final Context context;
    public final WindowManager windowManager;
    public final TransitionConfig state;
    public final Provider views;
    /** True from touch down until the drag ends. */
    public boolean active;
    private float startRawX;
    private float startRawY;
    private int startX;
    private int startY;

    public SearchBarSizeTracker(Context context, WindowManager windowManager, TransitionConfig state, Provider views) {
        this.context = context;
        this.windowManager = windowManager;
        this.state = state;
        this.views = views;
    }

    private WindowManager.LayoutParams windowParams() {
        View root = this.views.rootView;
        if (root == null || !root.isAttachedToWindow()) {
            return null;
        }
        ViewGroup.LayoutParams params = root.getLayoutParams();
        return params instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) params : null;
    }

    /**
     * Touch down on the drag handle at the raw screen point (x, y): the drag starts from where the
     * window stands. While it runs the panel does not place the window itself (state.reverse).
     */
    public final void applyDelta(float x, float y) {
        WindowManager.LayoutParams windowParams = windowParams();
        if (windowParams == null) {
            return;
        }
        this.startRawX = x;
        this.startRawY = y;
        this.startX = windowParams.x;
        this.startY = windowParams.y;
        this.state.reverse = true;
        setActive(true);
    }

    /** The finger is at the raw screen point (x, y): the window follows it from the drag start. */
    public final void applySize(int x, int y) {
        if (!this.active) {
            return;
        }
        WindowManager.LayoutParams windowParams = windowParams();
        if (windowParams == null) {
            return;
        }
        windowParams.x = this.startX + (int) (x - this.startRawX);
        windowParams.y = this.startY + (int) (y - this.startRawY);
        this.windowManager.updateViewLayout(this.views.rootView, windowParams);
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}
