/*
 * Holds drag offsets and a dragging flag for one ViewHost; the click and touch listeners it
 * creates are each given this instance and share that state.
 */
package unnamed;

import android.view.View;

public final class MouseDragState {
    public int offsetX;
    public int offsetY;
    public final ViewHost host;
    public boolean dragging;
    public final ClickHandler4 callback = new ClickHandler4(this);
    public final CompositeTouchListener gestureListener = new CompositeTouchListener(this, (byte) 2);

    public MouseDragState(View view, ViewHost viewHost) {
        this.host = viewHost;
    }
}
