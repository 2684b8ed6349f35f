package unnamed;

import kotlin.Unit;

/**
 * A resize drag from a preview window's corner handle: the window's bottom edge follows the
 * finger, and so does its left edge for the left handle or its right edge for the right one.
 * Nothing changes until the drag passes the touch slop.
 */
public final class TwoStepCallback implements SelectFunction {
    public final ObjectHolder tracker;
    public final ClipPreviewWindow window;
    public final ObjectHolder startBounds;
    public final byte kind;

    public TwoStepCallback(ObjectHolder tracker, ClipPreviewWindow window, ObjectHolder startBounds, byte kind) {
        this.tracker = tracker;
        this.window = window;
        this.startBounds = startBounds;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object rawX, Object rawY, Object side) {
        TouchDragTracker drag = (TouchDragTracker) this.tracker.value;
        Bounds start = (Bounds) this.startBounds.value;
        if (drag == null || start == null) {
            return Unit.INSTANCE;
        }
        Pair2 delta = drag.drag((Float) rawX, (Float) rawY);
        if (delta == null) {
            return Unit.INSTANCE;
        }
        int dx = ((Number) delta.first).intValue();
        int dy = ((Number) delta.second).intValue();
        Bounds bounds = side == HandleSide.LEFT
                ? new Bounds(start.x + dx, start.y, start.width - dx, start.height + dy)
                : new Bounds(start.x, start.y, start.width + dx, start.height + dy);
        this.window.applyBounds(bounds);
        return Unit.INSTANCE;
    }
}
