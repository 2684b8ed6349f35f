/*
 * Gesture listener that turns a long press on a RecyclerView item into the starting point of a
 * drag. It checks that the item allows dragging and that the pressing pointer is the tracked one,
 * then stores the touch position in the shared EventChannel.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DragGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final EventChannel helper;
    /**
     * When false, long presses are ignored entirely.
     */
    public boolean reactToLongPress = true;

    public DragGestureListener(EventChannel eventChannel) {
        this.helper = eventChannel;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final void onLongPress(MotionEvent motionEvent) {
        if (this.reactToLongPress) {
            EventChannel eventChannel = this.helper;
            // The item is found from the event's position; a press outside any child, or on a
            // child without a holder, does nothing.
            View child = eventChannel.findChildView(motionEvent);
            if (child != null) {
                ItemHolder holder = eventChannel.recyclerView.P(child);
                if (holder != null) {
                    ItemTouchHelperCallback itemTouchHelperCallback = eventChannel.callback;
                    RecyclerView recyclerView = eventChannel.recyclerView;
                    // 0xff0000 selects the drag direction flags
                    if ((ItemTouchHelperCallback.convertToAbsoluteDirection(itemTouchHelperCallback.getMovementFlags(recyclerView, holder), recyclerView.getLayoutDirection()) & 16711680) != 0 && motionEvent.getPointerId(0) == eventChannel.activePointerId) {
                        // The check above makes pointer 0 the active pointer, so this lookup
                        // resolves to index 0.
                        int findPointerIndex = motionEvent.findPointerIndex(eventChannel.activePointerId);
                        float x = motionEvent.getX(findPointerIndex);
                        float y = motionEvent.getY(findPointerIndex);
                        eventChannel.initialTouchX = x;
                        eventChannel.initialTouchY = y;
                        // Clears any offset built up earlier, so both the origin and the offsets
                        // restart at the press.
                        eventChannel.dy = 0.0f;
                        eventChannel.dx = 0.0f;
                    }
                }
            }
        }
    }
}
