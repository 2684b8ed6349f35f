package unnamed;

import android.view.View;

/**
 * Starts a drag from a view: a long click, or a mouse move with the primary button held (see
 * CompositeTouchListener kind 2), asks the host to start it.
 */
public final class ViewDragState {
    public final View view;
    public final Host host;
    public int offsetX;
    public int offsetY;
    public boolean dragging;
    public final View.OnLongClickListener callback;
    public final View.OnTouchListener gestureListener;

    /** Starts the drag for a view; true when it started. */
    public interface Host {
        /** The long press (or mouse drag) on the view; true when it was taken. */
        boolean onItemLongClick(View view, ViewDragState state);

        default boolean onDragStart(View view, ViewDragState state) {
            return onItemLongClick(view, state);
        }
    }

    public ViewDragState(View view, Host host) {
        this.view = view;
        this.host = host;
        this.callback = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (dragging) {
                    return true;
                }
                dragging = ViewDragState.this.host.onDragStart(v, ViewDragState.this);
                return dragging;
            }
        };
        this.gestureListener = new CompositeTouchListener(this, (byte) 2);
    }
}
