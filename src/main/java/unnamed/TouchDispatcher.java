/*
 * Touch listener shared by three list screens, with its behaviour chosen by the mode byte. The
 * owner and view holder are cast to the types that mode expects, so a mismatched pair throws
 * ClassCastException on the first touch. Mode 0 starts a drag on an editable adapter and tracks
 * the pressed flag, mode 1 runs a click action on press, and any other mode starts a drag in
 * ListEditActivity.
 */
package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.view.MotionEvent;
import android.view.View;

import app.welrizo.v1.ui.form.ListEditActivity;

public final class TouchDispatcher implements View.OnTouchListener {
    public final byte mode;
    public final Object owner;
    public final RecyclerView.ViewHolder item;

    public TouchDispatcher(Object obj, RecyclerView.ViewHolder itemHolder, byte mode) {
        this.mode = mode;
        this.owner = obj;
        this.item = itemHolder;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        byte mode = this.mode;
        RecyclerView.ViewHolder itemHolder = this.item;
        Object obj = this.owner;
        switch (mode) {
            case 0:
                CollectionsAdapter3 collectionsAdapter3 = (CollectionsAdapter3) obj;
                DragItem dragItem = (DragItem) itemHolder;
                int actionMasked = event.getActionMasked();
                // Action 0 is ACTION_DOWN. A press on a non-editable adapter falls into the else
                // branch, where it is neither 1 nor 3, so nothing happens.
                if (actionMasked == 0 && collectionsAdapter3.editable) {
                    ItemTouchCallback itemTouchCallback = collectionsAdapter3.touchCallback;
                    if (itemTouchCallback != null) {
                        itemTouchCallback.handlePressed = true;
                    }
                    ItemTouchHelper eventChannel = collectionsAdapter3.touchHelper;
                    if (eventChannel != null) {
                        eventChannel.startDrag(dragItem);
                    }
                } else {
                    int actionMasked2 = event.getActionMasked();
                    // Actions 1 and 3 are ACTION_UP and ACTION_CANCEL. Both clear handlePressed,
                    // so a lifted or aborted gesture does not stay marked as pressed.
                    if (actionMasked2 == 1 || actionMasked2 == 3) {
                        ItemTouchCallback itemTouchCallback2 = collectionsAdapter3.touchCallback;
                        if (itemTouchCallback2 != null) {
                            itemTouchCallback2.handlePressed = false;
                        }
                    }
                }
                // Returning true consumes every event in this mode, so the view gets no further
                // handling.
                return true;
            case 1:
                ReorderAdapter reorderAdapter = (ReorderAdapter) obj;
                ClickEvent click = (ClickEvent) itemHolder;
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    ((ClickAction) reorderAdapter.list).invoke(click);
                }
                // Returning false lets the view carry on with its normal touch handling.
                return false;
            default:
                ListEditActivity listEditActivity = (ListEditActivity) obj;
                TouchEvent touch = (TouchEvent) itemHolder;
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    ItemTouchHelper eventChannel2 = listEditActivity.touchHelper;
                    if (eventChannel2 != null) {
                        eventChannel2.startDrag(touch);
                    } else {
                        // If touchHelper was never set, throwUninitialized is called with the name
                        // touch. The throw null that follows raises a NullPointerException if that
                        // call returns.
                        ViewDragCallback.throwUninitialized("touch");
                        throw null;
                    }
                }
                return false;
        }
    }
}
