package unnamed;

import android.view.ViewOutlineProvider;

/**
 * One resize session of the quick input window (QuickInputResizeHandler): the handle's side, the
 * side the panel is docked to (null when floating), the window's bounds at the start, the drag
 * tracker, the bounds the window may reach, the vertical and horizontal insets and the column
 * width; then what the session changes: the column count, the last bounds, the outline the window
 * is laid out at while resizing and the view's own outline provider.
 */
public final class PanelSizeRecord {
    public final HandleSide handleSide;
    public final AlignmentKey side;
    public final Bounds startBounds;
    public final Bounds baseBounds;
    public final TouchDragTracker tracker;
    public final Bounds endBounds;
    public final int offset;
    public final int insetRight;
    public final int columnWidth;
    public int columns;
    public Bounds lastBounds;
    public Bounds outlineBounds;
    public ViewOutlineProvider outlineProvider;

    public PanelSizeRecord(HandleSide handleSide, AlignmentKey side, Bounds startBounds, Bounds baseBounds, TouchDragTracker tracker, Bounds endBounds, int offset, int insetRight, int columnWidth) {
        this.handleSide = handleSide;
        this.side = side;
        this.startBounds = startBounds;
        this.baseBounds = baseBounds;
        this.tracker = tracker;
        this.endBounds = endBounds;
        this.offset = offset;
        this.insetRight = insetRight;
        this.columnWidth = columnWidth;
        this.lastBounds = startBounds;
    }
}
