package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import kotlin.Lazy;

/**
 * Touch state of the quick input window (CompositeTouchListener of type 6): press/release of the
 * window, the close handle (trailing view) grab and swipe, and outside touches.
 */
public final class DragController {
    public final Context context;
    public final Provider views;
    public Rect bound;
    // Set by the search bar host: onTap closes on an outside touch, enabled lets outside touches
    // close, onDragStart and onDragEnd run on press and release inside the window.
    public SearchBarActionRunnable onTap;
    public boolean enabled;
    public SearchBarActionRunnable onDragStart;
    public SearchBarActionRunnable onDragEnd;
    public boolean pressed;
    public boolean pinned;
    public boolean positionKnown;
    public Rect inputArea;
    public final int[] location = new int[2];
    public final Rect bounds = new Rect();
    // The close handle's hit area inset, and the scaled touch slop for the swipe.
    public final Lazy touchSlop = new SynchronizedLazy(new TouchSlopProvider(this, (byte) 1));
    public final Lazy swipeSlop = new SynchronizedLazy(new TouchSlopProvider(this, (byte) 0));
    // -1 while no pointer holds the close handle.
    public int activePointerId = -1;
    public float downY;

    public DragController(Context context, Provider views) {
        this.context = context;
        this.views = views;
    }

    /** Ends a close-handle grab. */
    public final void close() {
        this.activePointerId = -1;
        this.downY = 0.0f;
    }

    /** Whether the screen point lies in the window's root view as shown now. */
    public final boolean containsPoint(int x, int y) {
        View root = this.views.rootView;
        if (root == null || !root.isShown()) {
            return false;
        }
        int[] loc = new int[2];
        root.getLocationOnScreen(loc);
        return x >= loc[0] && x < loc[0] + root.getWidth() && y >= loc[1] && y < loc[1] + root.getHeight();
    }
}
