/*
 * Registers itself on a RecyclerView and tracks the latest touch position without ever
 * intercepting events. When startDrag accepts an item, it records the item and the start point and
 * stops the parent from intercepting. If the finger then moves beyond the touch slop,
 * dragEndCallback receives the item and view. If it lifts without moving that far,
 * longPressCallback receives them instead. A cancel drops the pending item and restores parent
 * interception.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.bean.ClipPreviewContainer;

public final class RecyclerDragTouchListener extends RecyclerTouchListenerBase {
    public final RecyclerView recyclerView;
    public final ClipPreviewActionHandler longPressCallback;
    public final ClipPreviewActionHandler dragEndCallback;
    public float startX;
    public float startY;
    public float downX;
    public float downY;
    public Pair2 pendingTouch;

    public RecyclerDragTouchListener(RecyclerView rv, ClipPreviewActionHandler onLongPress, ClipPreviewActionHandler onDragEnd) {
        super();
        rv.getClass();
        this.recyclerView = rv;
        this.longPressCallback = onLongPress;
        this.dragEndCallback = onDragEnd;
        rv.addOnItemTouchListener(this);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        motionEvent.getClass();
        Pair2 pending;
        ViewParent parent;
        int touchSlop;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Updated on every move as well, so startDrag anchors at the latest finger
                // position rather than the first touch.
                downX = motionEvent.getX();
                downY = motionEvent.getY();
                pending = pendingTouch;
                touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
                if (pending != null) {
                    // Example: slop 24, start (100,200), move to (130,205) gives dx 30 > 24, so
                    // dragEndCallback fires. Clearing pendingTouch first makes it fire only once
                    // per drag.
                    if (Math.abs(motionEvent.getX() - startX) > touchSlop || Math.abs(motionEvent.getY() - startY) > touchSlop) {
                        pendingTouch = null;
                        dragEndCallback.invoke(pending.first, pending.second);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                pending = pendingTouch;
                pendingTouch = null;
                parent = this.recyclerView.getParent();
                if (parent != null) {
                    // Returns touch handling to the parent, undoing the block set in startDrag.
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                if (pending != null) {
                    longPressCallback.invoke(pending.first, pending.second);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pendingTouch = null;
                parent = this.recyclerView.getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        return false;
    }

    /**
     * Refuses locked items and items with a built-in alias; for these it changes no state and
     * returns false.
     */
    public boolean startDrag(ClipPreviewContainer nodeContainer, View childView) {
        if (!nodeContainer.isLocked() && nodeContainer.getBuiltInAlias() == null) {
            this.pendingTouch = new Pair2(nodeContainer, childView);
            this.startX = this.downX;
            this.startY = this.downY;
            ViewParent recyclerView = this.recyclerView.getParent();
            if (recyclerView != null) {
                recyclerView.requestDisallowInterceptTouchEvent(true);
            }

            // The child's own haptic feedback is switched off, and one long-press haptic is sent
            // through the root view instead.
            childView.setHapticFeedbackEnabled(false);
            childView.post(new ViewAnimationTask(childView, (byte) 3));

            View rootView = childView.getRootView();
            HapticHelper.perform(rootView, GestureEvent.LONG_PRESS);
            return true;
        }
        return false;
    }
}
