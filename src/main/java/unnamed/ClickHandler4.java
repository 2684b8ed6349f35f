/*
 * A long-click listener that asks the shared ViewDragState's host to start a drag; while dragging
 * is already set, long clicks are consumed without asking again.
 */
package unnamed;

import android.view.View;

public final class ClickHandler4 implements View.OnLongClickListener {

    public final ViewDragState holder;

    public ClickHandler4(ViewDragState holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        ViewDragState viewDragState = holder;
        if (viewDragState.dragging) {
            return true;
        }
        // The host's answer is both stored and returned, so a refused drag leaves the long click
        // unconsumed and a later one can try again.
        viewDragState.dragging = viewDragState.host.onDragStart(view, viewDragState);
        return viewDragState.dragging;
    }
}
