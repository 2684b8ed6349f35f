package unnamed;

import kotlin.Unit;

/**
 * The start of a resize from a preview window's corner handle: keeps the window's bounds and a
 * drag tracker from the touch point, for TwoStepCallback to resize from.
 */
public final class ResizeMoveHandler implements SelectFunction {
    public final ObjectHolder startBounds;
    public final ClipPreviewWindow window;
    public final ObjectHolder tracker;
    public final float touchSlop;

    public ResizeMoveHandler(ObjectHolder startBounds, ClipPreviewWindow window, ObjectHolder tracker, float touchSlop) {
        this.startBounds = startBounds;
        this.window = window;
        this.tracker = tracker;
        this.touchSlop = touchSlop;
    }

    @Override
    public final Object invoke(Object rawX, Object rawY, Object side) {
        this.startBounds.value = this.window.currentBounds();
        this.tracker.value = new TouchDragTracker(this.touchSlop, (Float) rawX, (Float) rawY);
        this.window.setManualSize(true);
        return Unit.INSTANCE;
    }
}
